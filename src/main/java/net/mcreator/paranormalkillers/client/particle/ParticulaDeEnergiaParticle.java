/*
 * Spawns a short, always-bright burst particle that drifts and then shrinks away. The provider
 * passes spawn position and velocity to the constructor. The constructor fixes an 18-tick life
 * with no gravity or block collision. Each tick then moves the particle, slows it by 30%, advances
 * the sprite frame, and shrinks it over the final 30% of its life.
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
public class ParticulaDeEnergiaParticle extends TextureSheetParticle {
	private final SpriteSet spriteSet;
	private final float scaleStart;

	public static ParticulaDeEnergiaParticleProvider provider(SpriteSet spriteSet) {
		return new ParticulaDeEnergiaParticleProvider(spriteSet);
	}

	public static class ParticulaDeEnergiaParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public ParticulaDeEnergiaParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		@Override
		public Particle createParticle(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new ParticulaDeEnergiaParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, spriteSet);
		}
	}

	protected ParticulaDeEnergiaParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
		this.setSize(0.2f, 0.2f);
		// Random size from 0.25 to 0.30, which the shrink step scales down from.
		this.scaleStart = 0.25f + (float) (Math.random() * 0.05f);
		this.quadSize = this.scaleStart;
		this.lifetime = 18;
		this.gravity = 0.0f;
		this.hasPhysics = false;
		this.xd = vx;
		this.yd = vy;
		this.zd = vz;
		this.setSpriteFromAge(spriteSet);
	}

	@Override
	public int getLightColor(float partialTick) {
		// Full block and sky light packed together, so the particle looks lit even in darkness.
		return 0xF000F0;
	}

	@Override
	public ParticleRenderType getRenderType() {
		return ParticleRenderType.PARTICLE_SHEET_LIT;
	}

	@Override
	public void tick() {
		this.xo = this.x;
		this.yo = this.y;
		this.zo = this.z;
		// The check runs before age is incremented, so the particle is drawn for ages 1 through 18
		// and removed on the next tick.
		if (this.age >= this.lifetime) {
			this.remove();
			return;
		}
		this.move(this.xd, this.yd, this.zd);
		// After n ticks, speed is 0.7^n of the start; after 5 ticks, about 17% remains.
		this.xd *= 0.7;
		this.yd *= 0.7;
		this.zd *= 0.7;
		this.setSpriteFromAge(spriteSet);
		this.age++;
		float lifeRatio = (float) this.age / (float) this.lifetime;
		// The shrink starts at age 13, where the ratio is 13/18 ≈ 0.72 and size ≈ 0.93 of the
		// start. It reaches size 0 at age 18.
		if (lifeRatio > 0.7f) {
			float shrink = (1.0f - lifeRatio) / 0.3f;
			this.quadSize = this.scaleStart * shrink;
		}
	}
}
