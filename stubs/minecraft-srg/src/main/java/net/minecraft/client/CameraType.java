// Stand-in for the game's camera perspective.
package net.minecraft.client;

public enum CameraType {
    /**
     * Only first person; the game also has two third-person views.
     */
    FIRST_PERSON;

    public boolean m_90612_() {
        return this == FIRST_PERSON;
    }

    public boolean m_90613_() {
        return false;
    }
}
