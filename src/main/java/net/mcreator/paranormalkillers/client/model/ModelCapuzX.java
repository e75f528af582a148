/*
 * Builds a one-part head covering as an open shell of flat panels around a 9 by 9 by 10 space,
 * with thicker side flaps. createBodyLayer supplies the mesh and the 64 by 64 UV layout that get
 * baked under LAYER_LOCATION. The constructor then expects that baked root to hold a child named
 * "bone". The model has no animation, so rendering always draws the part in its built pose.
 */
package net.mcreator.paranormalkillers.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class ModelCapuzX<T extends Entity> extends EntityModel<T> {
	/**
	 * Registration pairs this key with createBodyLayer; the renderer bakes the key back into the
	 * root passed to the constructor.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("paranormalkillers", "model_capuz_x"), "main");
	public final ModelPart bone;

	public ModelCapuzX(ModelPart root) {
		// The name must match the child added in createBodyLayer, or the lookup finds no part.
		this.bone = root.getChild("bone");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// Each addBox takes a corner and a size in pixels, so a zero size gives a flat plane. For
		// example, the first box runs x from -4.5 to 4.5 and z from -5.5 to 4.5 at y 0.5. Each
		// texOffs sets the UV corner used by the box that follows it.
		partdefinition.addOrReplaceChild("bone", CubeListBuilder.create().texOffs(0, 10).addBox(-4.5F, 0.5F, -5.5F, 9.0F, 0.0F, 10.0F, new CubeDeformation(0.0F)).texOffs(0, 0).addBox(-4.5F, -8.5F, -5.5F, 9.0F, 0.0F, 10.0F, new CubeDeformation(0.0F)).texOffs(44, 50)
				.addBox(-4.5F, -8.5F, -5.5F, 9.0F, 9.0F, 0.0F, new CubeDeformation(0.0F)).texOffs(44, 41).addBox(-4.5F, -8.5F, -4.6F, 9.0F, 9.0F, 0.0F, new CubeDeformation(0.0F)).texOffs(44, 32).addBox(-4.5F, -8.5F, 4.5F, 9.0F, 9.0F, 0.0F, new CubeDeformation(0.0F))
				.texOffs(22, 36).addBox(-5.5F, -4.5F, -5.5F, 1.0F, 5.0F, 10.0F, new CubeDeformation(0.0F)).texOffs(44, 16).addBox(-4.5F, -8.5F, -5.5F, 0.0F, 6.0F, 10.0F, new CubeDeformation(0.0F)).texOffs(38, 0).addBox(4.5F, -8.5F, -5.5F, 0.0F, 6.0F, 10.0F, new CubeDeformation(0.0F))
				.texOffs(0, 36).addBox(4.5F, -4.5F, -5.5F, 1.0F, 5.0F, 10.0F, new CubeDeformation(0.0F)).texOffs(0, 20).addBox(5.7F, -4.0F, -5.7F, 0.0F, 5.0F, 11.0F, new CubeDeformation(0.0F)).texOffs(22, 20).addBox(-5.7F, -4.0F, -5.7F, 0.0F, 5.0F, 11.0F, new CubeDeformation(0.0F))
				.texOffs(0, 51).addBox(-5.7F, -4.0F, -5.7F, 4.0F, 5.0F, 0.0F, new CubeDeformation(0.0F)).texOffs(16, 51).addBox(-5.7F, -4.0F, 4.7F, 4.0F, 5.0F, 0.0F, new CubeDeformation(0.0F)).texOffs(24, 51).addBox(1.7F, -4.0F, 4.7F, 4.0F, 5.0F, 0.0F, new CubeDeformation(0.0F))
				.texOffs(8, 51).addBox(1.7F, -4.0F, -5.7F, 4.0F, 5.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 0.0F, 0.0F));
		// The 64 by 64 size must match the texture image, or every texOffs maps to the wrong
		// pixels.
		return LayerDefinition.create(meshdefinition, 64, 64);
	}

	/**
	 * Left empty, so the part keeps the pose given by PartPose.offset(0, 0, 0).
	 */
	@Override
	public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	@Override
	public void renderToBuffer(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, int rgb) {
		// The rgb value carries the tint, and all of the geometry is drawn through this single
		// part.
		bone.render(poseStack, vertexConsumer, packedLight, packedOverlay, rgb);
	}
}
