/*
 * Deferred registry for the mod's items under the paranormalkillers namespace. Each constant is a
 * holder whose supplier builds the item only when the registry fires, so get() must not be called
 * on one before registration. The path strings become the saved item ids, so renaming one makes
 * existing worlds lose that item. Armor pieces come from nested Helmet or Chestplate classes, and
 * spawn eggs are DeferredSpawnEggItem instances tied to the entity holders.
 */
package net.mcreator.paranormalkillers.init;

import net.mcreator.paranormalkillers.item.AntenaItem;
import net.mcreator.paranormalkillers.item.BandageItem;
import net.mcreator.paranormalkillers.item.CapaceteLabirinticoItem;
import net.mcreator.paranormalkillers.item.ColossoCapaceteItem;
import net.mcreator.paranormalkillers.item.ColossusGauntletsFistItem;
import net.mcreator.paranormalkillers.item.DistintivoItem;
import net.mcreator.paranormalkillers.item.EsferaDeEnergiaItem;
import net.mcreator.paranormalkillers.item.EspadaDaSabaraItem;
import net.mcreator.paranormalkillers.item.FrascoDeLodoItem;
import net.mcreator.paranormalkillers.item.JaeYoonItem;
import net.mcreator.paranormalkillers.item.MachadoMutiladorItem;
import net.mcreator.paranormalkillers.item.MandibulaAgonizanteItem;
import net.mcreator.paranormalkillers.item.MascaraDoMutiladorNoturnoItem;
import net.mcreator.paranormalkillers.item.MenucriativoItem;
import net.mcreator.paranormalkillers.item.PacocaItem;
import net.mcreator.paranormalkillers.item.PequenoFracoDeLodoItem;
import net.mcreator.paranormalkillers.item.PergaminhoDeConhecimentoItem;
import net.mcreator.paranormalkillers.item.PunhalXItem;
import net.mcreator.paranormalkillers.item.RitualDescarnarItem;
import net.mcreator.paranormalkillers.item.RitualEnvelhecimentoLocalizadoItem;
import net.mcreator.paranormalkillers.item.RitualPaperItem;
import net.mcreator.paranormalkillers.item.RubraItem;
import net.mcreator.paranormalkillers.item.TemporizadorItem;
import net.mcreator.paranormalkillers.item.VermeSucItem;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.common.DeferredSpawnEggItem;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ParanormalkillersModItems {
	/**
	 * Every path below is prefixed with this namespace to form the full item id.
	 */
	public static final DeferredRegister.Items REGISTRY = DeferredRegister.createItems("paranormalkillers");
	/**
	 * Method reference to the nested Helmet class constructor, so the armor piece is built only
	 * when the registry runs.
	 */
	public static final DeferredItem<Item> MASCARA_DO_MUTILADOR_NOTURNO_HELMET = REGISTRY.register("mascara_do_mutilador_noturno_helmet", MascaraDoMutiladorNoturnoItem.Helmet::new);
	public static final DeferredItem<Item> MACHADO_MUTILADOR_AXE = REGISTRY.register("machado_mutilador_axe", MachadoMutiladorItem::new);
	public static final DeferredItem<Item> PUNHAL_X_DAGGER = REGISTRY.register("punhal_x_dagger", PunhalXItem::new);
	/**
	 * The egg takes the entity holder rather than the resolved type, so it can be built before
	 * entity types are fetched. The two ints are its base and spot colours.
	 */
	public static final DeferredItem<Item> VISUAL_X_ENTITY_SPAWN_EGG = REGISTRY.register("visual_x_entity_spawn_egg", () -> new DeferredSpawnEggItem(ParanormalkillersModEntities.VISUAL_X_ENTITY, -1, -1, new Item.Properties()));
	public static final DeferredItem<Item> JAE_YOON_HELMET = REGISTRY.register("jae_yoon_helmet", JaeYoonItem.Helmet::new);
	public static final DeferredItem<Item> JAE_YOON_CHESTPLATE = REGISTRY.register("jae_yoon_chestplate", JaeYoonItem.Chestplate::new);
	public static final DeferredItem<Item> CAPACETE_LABIRINTICO_HELMET = REGISTRY.register("capacete_labirintico_helmet", CapaceteLabirinticoItem.Helmet::new);
	/**
	 * Supplier given as a constructor reference; the class must have a no-argument constructor for
	 * this to compile.
	 */
	public static final DeferredItem<Item> MENUCRIATIVO = REGISTRY.register("menucriativo", MenucriativoItem::new);
	public static final DeferredItem<Item> ANTENA = REGISTRY.register("antena", AntenaItem::new);
	public static final DeferredItem<Item> BLACK_HOLE_ENTITY_SPAWN_EGG = REGISTRY.register("black_hole_entity_spawn_egg", () -> new DeferredSpawnEggItem(ParanormalkillersModEntities.BLACK_HOLE_ENTITY, -1, -1, new Item.Properties()));
	public static final DeferredItem<Item> ESPADA_DA_SABARA_SWORD = REGISTRY.register("espada_da_sabara_sword", EspadaDaSabaraItem::new);
	/**
	 * Only the chestplate piece of this armor set is registered here.
	 */
	public static final DeferredItem<Item> DISTINTIVO_CHESTPLATE = REGISTRY.register("distintivo_chestplate", DistintivoItem.Chestplate::new);
	public static final DeferredItem<Item> FRASCO_DE_LODO = REGISTRY.register("frasco_de_lodo", FrascoDeLodoItem::new);
	/**
	 * The id comes from the path string, not from the class the supplier builds; the item with id
	 * rochasanguinea is a MandibulaAgonizanteItem.
	 */
	public static final DeferredItem<Item> ROCHASANGUINEA = REGISTRY.register("rochasanguinea", MandibulaAgonizanteItem::new);
	public static final DeferredItem<Item> PERGAMINHO_DE_CONHECIMENTO = REGISTRY.register("pergaminho_de_conhecimento", PergaminhoDeConhecimentoItem::new);
	public static final DeferredItem<Item> ESFERA_DE_ENERGIA = REGISTRY.register("esfera_de_energia", EsferaDeEnergiaItem::new);
	public static final DeferredItem<Item> VERME_SUC_CHESTPLATE = REGISTRY.register("verme_suc_chestplate", VermeSucItem.Chestplate::new);
	public static final DeferredItem<Item> COLOSSUS_GAUNTLETS_FIST = REGISTRY.register("colossus_gauntlets_fist", ColossusGauntletsFistItem::new);
	/**
	 * Helmet and chestplate entries use the same nested-class pattern, with each piece registered
	 * under its own id.
	 */
	public static final DeferredItem<Item> COLOSSO_CAPACETE_HELMET = REGISTRY.register("colosso_capacete_helmet", ColossoCapaceteItem.Helmet::new);
	public static final DeferredItem<Item> RUBRA = REGISTRY.register("rubra", RubraItem::new);
	public static final DeferredItem<Item> PEQUENO_FRACO_DE_LODO = REGISTRY.register("pequeno_fraco_de_lodo", PequenoFracoDeLodoItem::new);
	public static final DeferredItem<Item> BANDAGE = REGISTRY.register("bandage", BandageItem::new);
	public static final DeferredItem<Item> PACOCA = REGISTRY.register("pacoca", PacocaItem::new);
	/**
	 * Registered like the plain items above.
	 */
	public static final DeferredItem<Item> TEMPORIZADOR = REGISTRY.register("temporizador", TemporizadorItem::new);
	public static final DeferredItem<Item> RITUAL_DESCARNAR = REGISTRY.register("ritual_descarnar", RitualDescarnarItem::new);
	public static final DeferredItem<Item> RITUAL_ENVELHECIMENTO_LOCALIZADO = REGISTRY.register("ritual_envelhecimento_localizado", RitualEnvelhecimentoLocalizadoItem::new);
	public static final DeferredItem<Item> RITUAL_PAPER = REGISTRY.register("ritual_paper", RitualPaperItem::new);
	/**
	 * Same spawn egg pattern as the others, here with explicit base and spot colour ints.
	 */
	public static final DeferredItem<Item> ZUMBI_DE_SANGUE_SPAWN_EGG = REGISTRY.register("zumbi_de_sangue_spawn_egg", () -> new DeferredSpawnEggItem(ParanormalkillersModEntities.ZUMBI_DE_SANGUE, -10092544, -13434880, new Item.Properties()));
}
