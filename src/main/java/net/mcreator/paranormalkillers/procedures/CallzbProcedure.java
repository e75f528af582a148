/*
 * When a blood zombie runs this on the server, it broadcasts entity event 10. It then passes its
 * last attacker as a target to nearby blood zombies that have none.
 */
package net.mcreator.paranormalkillers.procedures;

import java.util.List;

import net.mcreator.paranormalkillers.entity.ZumbiDeSangueEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class CallzbProcedure {

	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof ZumbiDeSangueEntity zombie && !zombie.level().isClientSide()) {
			zombie.level().broadcastEntityEvent(zombie, (byte) 10);
			// 🤝 SQUAD LOGIC
			LivingEntity target = zombie.getLastHurtByMob();
			if (target != null) {
				net.minecraft.world.phys.Vec3 zombiePos = zombie.position();
				// The box reaches 16 blocks horizontally and 8 vertically each way. A zombie at
				// (0, 64, 0) searches from (-16, 56, -16) to (16, 72, 16).
				net.minecraft.world.phys.AABB searchRange = new net.minecraft.world.phys.AABB(
						zombiePos.x - 16, zombiePos.y - 8, zombiePos.z - 16,
						zombiePos.x + 16, zombiePos.y + 8, zombiePos.z + 16);

				List<Entity> entities = zombie.level().getEntities(zombie, searchRange);
				for (Entity e : entities) {
					if (e instanceof ZumbiDeSangueEntity otherZombie) {
						// Zombies already chasing something keep their target.
						if (otherZombie.getTarget() == null) {
							otherZombie.setTarget(target);
						}
					}
				}
			}
		}
	}
}
