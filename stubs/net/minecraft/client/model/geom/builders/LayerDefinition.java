// Stand-in for Minecraft 1.21.1 (host): only what this mod calls.
package net.minecraft.client.model.geom.builders;

import net.minecraft.client.model.geom.ModelPart;

public record LayerDefinition(MeshDefinition mesh, int textureWidth, int textureHeight) {
	public static LayerDefinition create(MeshDefinition mesh, int textureWidth, int textureHeight) {
		return new LayerDefinition(mesh, textureWidth, textureHeight);
	}

	/**
	 * The texture size is not handed to the parts here, unlike Minecraft's bake.
	 */
	public ModelPart bakeRoot() {
		return mesh.getRoot().bake();
	}
}
