/*
 * Client-only red smoke particle. The provider keeps the sprite set and builds one particle per
 * spawn, using the given velocity. On each tick the particle drifts upward, slows down, fades out
 * and picks its sprite frame from its age until its lifetime runs out.
 */
package net.mcreator.paranormalkillers.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class RedSmokeParticle extends TextureSheetParticle {
	private final SpriteSet spriteSet;

	public static RedSmokeParticleProvider provider(SpriteSet spriteSet) {
		return new RedSmokeParticleProvider(spriteSet);
	}

	public static class RedSmokeParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public RedSmokeParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		@Override
		public Particle createParticle(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new RedSmokeParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, spriteSet);
		}
	}

	protected RedSmokeParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
		this.setSize(0.2f, 0.2f);
		this.quadSize = 0.3f;
		this.lifetime = 40;
		this.gravity = 0.0f;
		// With physics off, move skips block collision, so the smoke passes through blocks.
		this.hasPhysics = false;
		this.xd = vx;
		this.yd = vy;
		this.zd = vz;
		// Vermelho escuro
		this.rCol = 1.0F;
		this.gCol = 0.1F;
		this.bCol = 0.1F;
		this.setSpriteFromAge(spriteSet);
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
		// Post-increment: ages 0 to 39 move the particle, so it moves 40 times and is removed on
		// the next call.
		if (this.age++ >= this.lifetime) {
			this.remove();
			return;
		}
		// Sobe devagar, perde velocidade e desaparece
		this.yd += 0.004;
		// Drag is applied after the 0.004 lift, so from rest the upward speed settles where v = (v
		// + 0.004) * 0.9, about 0.036 blocks per tick.
		this.xd *= 0.9;
		this.yd *= 0.9;
		this.zd *= 0.9;
		this.move(this.xd, this.yd, this.zd);
		// Uses the already incremented age: 1/40 gives alpha 0.975 on the first tick, and 40/40
		// gives 0 on the last.
		this.alpha = 1.0F - (float) this.age / (float) this.lifetime;
		this.setSpriteFromAge(spriteSet);
	}
}
