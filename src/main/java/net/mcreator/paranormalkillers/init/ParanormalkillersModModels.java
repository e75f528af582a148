/*
 * Tells the client how to build the meshes for nine custom models when the game collects layer
 * definitions. It runs only on the client and on the mod bus. Each call pairs a model's
 * LAYER_LOCATION key with a reference to its static createBodyLayer, which the game calls later
 * when it bakes model layers. Renderers can then fetch the baked part by that same key.
 */
package net.mcreator.paranormalkillers.init;

import net.mcreator.paranormalkillers.client.model.ModelCPP;
import net.mcreator.paranormalkillers.client.model.ModelCapuzX;
import net.mcreator.paranormalkillers.client.model.ModelCp;
import net.mcreator.paranormalkillers.client.model.ModelDistintivo;
import net.mcreator.paranormalkillers.client.model.ModelLabirinto;
import net.mcreator.paranormalkillers.client.model.ModelMNot;
import net.mcreator.paranormalkillers.client.model.ModelSobreTX;
import net.mcreator.paranormalkillers.client.model.ModelVerme;
import net.mcreator.paranormalkillers.client.model.ModelZB;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ParanormalkillersModModels {
	/**
	 * Each line must use the same LAYER_LOCATION that the model's renderer asks for, because a
	 * model left out here has no baked layer under its key.
	 */
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		event.registerLayerDefinition(ModelDistintivo.LAYER_LOCATION, ModelDistintivo::createBodyLayer);
		event.registerLayerDefinition(ModelCPP.LAYER_LOCATION, ModelCPP::createBodyLayer);
		event.registerLayerDefinition(ModelCp.LAYER_LOCATION, ModelCp::createBodyLayer);
		event.registerLayerDefinition(ModelSobreTX.LAYER_LOCATION, ModelSobreTX::createBodyLayer);
		event.registerLayerDefinition(ModelLabirinto.LAYER_LOCATION, ModelLabirinto::createBodyLayer);
		event.registerLayerDefinition(ModelVerme.LAYER_LOCATION, ModelVerme::createBodyLayer);
		event.registerLayerDefinition(ModelCapuzX.LAYER_LOCATION, ModelCapuzX::createBodyLayer);
		event.registerLayerDefinition(ModelMNot.LAYER_LOCATION, ModelMNot::createBodyLayer);
		event.registerLayerDefinition(ModelZB.LAYER_LOCATION, ModelZB::createBodyLayer);
	}
}
