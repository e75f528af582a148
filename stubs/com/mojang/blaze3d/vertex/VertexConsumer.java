// Stand-in for Minecraft 1.21.1 (host): only what this mod calls.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
}
