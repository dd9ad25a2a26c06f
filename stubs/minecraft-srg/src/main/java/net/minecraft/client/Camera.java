// Stand-in for the game's camera.
package net.minecraft.client;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.material.FogType;
import net.minecraft.world.phys.Vec3;

public class Camera {
    private FogType fluid = FogType.NONE;

    public void m_90575_(ClientLevel level, LivingEntity entity, boolean detached, boolean mirrored, float partialTick) {
        // Takes the fluid from the entity's inWater flag; the game's camera reads the fluid at its
        // own position.
        fluid = entity != null && entity.inWater ? FogType.WATER : FogType.NONE;
    }

    public void m_90565_() {
    }

    public FogType m_167685_() {
        return fluid;
    }

    protected void m_90572_(float yRot, float xRot) {
    }

    protected void m_90581_(Vec3 position) {
    }
}
