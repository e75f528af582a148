// Stand-in for Iron's Spellbooks (another mod): only what this mod calls.
package io.redspace.ironsspellbooks.api.magic;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.world.entity.LivingEntity;

public class MagicData {
	private static final Map<LivingEntity, MagicData> DATA = new WeakHashMap<>();
	private float mana;

	public static MagicData getPlayerMagicData(LivingEntity livingEntity) {
		return DATA.computeIfAbsent(livingEntity, e -> new MagicData());
	}

	public void addMana(float mana) {
		this.mana += mana;
	}

	public float getMana() {
		return mana;
	}
}
