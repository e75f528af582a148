/*
 * Draws a red drop that falls under gravity and sticks where it lands. tick runs two phases. While
 * falling, it damps horizontal speed, adds gravity, moves, and checks for contact. Once the stuck
 * flag is set, the drop holds still and can play a sticky step sound for players moving over it. A
 * provider builds each instance from the spawn position and velocity.
 */
package net.mcreator.paranormalkillers.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class BloodParticle extends TextureSheetParticle {
	/**
	 * Kept so the frame can follow age while the drop falls.
	 */
	private final SpriteSet sprites;
	private boolean stuck = false;
	/**
	 * Spawn velocity, used later to tell whether a zero horizontal speed came from hitting a wall.
	 */
	private final double initialVx, initialVy, initialVz;
	private final float baseSize;

	public static BloodParticleProvider provider(SpriteSet spriteSet) {
		return new BloodParticleProvider(spriteSet);
	}

	protected BloodParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet sprites) {
		super(world, x, y, z);
		this.sprites = sprites;

		// Momentum inicial
		this.initialVx = vx;
		this.initialVy = vy;
		this.initialVz = vz;

		// Física e tempo de vida
		this.setSize(0.01F, 0.01F);
		// Random size from 0.12 to 0.18, which the fade and sticking steps scale from.
		this.baseSize = 0.12F + (this.random.nextFloat() * 0.06F);
		this.quadSize = this.baseSize;
		this.lifetime = 120;
		this.gravity = 1.4F;
		this.hasPhysics = true;

		this.xd = vx;
		this.yd = vy;
		this.zd = vz;

		this.rCol = 1.0F;
		this.gCol = 0.0F;
		this.bCol = 0.0F;

		this.setSpriteFromAge(sprites);
	}

	@Override
	public ParticleRenderType getRenderType() {
		return ParticleRenderType.PARTICLE_SHEET_TRANSLUCENT;
	}

	@Override
	public void tick() {
		this.xo = this.x;
		this.yo = this.y;
		this.zo = this.z;

		// The post-increment compares the old age, so age reaches 120 on the last drawn tick and
		// removal happens on the tick after.
		if (this.age++ >= this.lifetime) {
			this.remove();
			return;
		}

		// Fade out lento
		if (this.age > 100) {
			// Over the last 20 ticks, alpha drops linearly. At age 101 it is 19/20 = 0.95, and at
			// 120 it is 0. The size shrinks from 1.5 times base by the same factor.
			float fadeProgress = (float) (this.lifetime - this.age) / 20.0F;
			this.alpha = fadeProgress;
			this.quadSize = this.baseSize * 1.5F * fadeProgress;
		}

		// COMPORTAMENTO PRINCIPAL
		if (stuck) {
			// Parte grudada - fica parada
			this.xd = 0;
			this.yd = 0;
			this.zd = 0;

			// Som de pegajosidade quando jogador se move sobre a partícula
			if (this.level.getNearestPlayer(this.x, this.y, this.z, 1.2D, false) != null) {
				// The wider 1.2 check gates a second, tighter 0.5 query for the player that must
				// stand on the drop.
				Player player = this.level.getNearestPlayer(this.x, this.y, this.z, 0.5D, false);
				if (player != null) {
					// Movement input from the player triggers the sound at most every 12 ticks.
					// The sound stops once alpha reaches 0.5 or less, which happens from age 110
					// on.
					if ((player.xxa != 0 || player.zza != 0) && this.age % 12 == 0 && this.alpha > 0.5) {
						this.level.playLocalSound(this.x, this.y, this.z, SoundEvents.HONEY_BLOCK_STEP, SoundSource.PLAYERS, 0.15F, 1.0F, false);
					}
				}
			}
		} else {
			// Física de queda
			this.xd *= 0.85;
			this.zd *= 0.85;
			this.yd -= 0.04 * this.gravity;

			this.move(this.xd, this.yd, this.zd);

			// Verifica se a partícula deve "grudar" em uma superfície
			if (this.onGround || (this.xd == 0 && Math.abs(this.initialVx) > 0.01) || (this.zd == 0 && Math.abs(this.initialVz) > 0.01)) {
				this.stuck = true;
				this.gravity = 0;

				// Aumenta tamanho quando gruda
				this.quadSize = this.baseSize * 1.5F;
			}

			// Muda sprite baseado na idade
			if (!this.stuck) {
				// A stuck drop keeps its last frame.
				this.setSpriteFromAge(sprites);
			}
		}
	}

	// PROVEDOR DA PARTÍCULA
	@OnlyIn(Dist.CLIENT)
	public static class BloodParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public BloodParticleProvider(SpriteSet sprite) {
			this.spriteSet = sprite;
		}

		@Override
		public Particle createParticle(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			// The particle type carries no extra data, so only position and velocity are passed
			// through.
			return new BloodParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, spriteSet);
		}
	}
}
