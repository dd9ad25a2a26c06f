// Stand-in for Forge's viewport events.
package net.minecraftforge.client.event;

import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;

public class ViewportEvent {
    public static class RenderFog extends Event implements ICancellableEvent {
        private float nearPlaneDistance;
        private float farPlaneDistance;

        /**
         * Takes only the two distances; Forge's also takes fog mode, fog type, camera, partial
         * tick and shape.
         */
        public RenderFog(float nearPlaneDistance, float farPlaneDistance) {
            this.nearPlaneDistance = nearPlaneDistance;
            this.farPlaneDistance = farPlaneDistance;
        }

        public float getNearPlaneDistance() {
            return nearPlaneDistance;
        }

        public void setNearPlaneDistance(float distance) {
            nearPlaneDistance = distance;
        }

        public float getFarPlaneDistance() {
            return farPlaneDistance;
        }

        public void setFarPlaneDistance(float distance) {
            farPlaneDistance = distance;
        }
    }
}
