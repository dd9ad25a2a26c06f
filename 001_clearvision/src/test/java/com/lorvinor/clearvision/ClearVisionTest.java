/*
 * Runs the game through Game.expect with a command script and the report lines it must print. The
 * tests cover setup, toggling with key 296, fog, respawn and leaving. Each report gives the user,
 * whether a world is loaded and the night-vision state. Where listed, it also gives blindness,
 * effects, camera class, fluid and fog range.
 */
package com.lorvinor.clearvision;

import java.nio.file.Files;
import java.nio.file.Path;

import launcher.Game;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ClearVisionTest {
    @TempDir
    Path folder;

    @Test
    void setupAddsTheKeyWithItsSavedBindingAndRenamesTheDevUser() throws Exception {
        // The saved binding 297 replaces the 296 that the other tests press, and keys lists it
        // after the two vanilla keys.
        Files.writeString(folder.resolve("options.txt"), "key_Night vision(ON/OFF):297\n");
        Game.expect(folder, "keys join press 297", "start: user=sampledev ", "keys: key.forward=87 key.jump=32 Night vision(ON/OFF)=297",
                "press 297: user=sampledev world=yes nightVision=true");
    }

    @Test
    void theKeyTurnsItOnAndOffKeepingEffectsGainedMeanwhile() throws Exception {
        // Blindness gained before turning on is hidden while on and comes back afterwards. Speed
        // gained while on survives, and key 65 changes nothing.
        Game.expect(folder, "join effect blindness press 296 effect speed press 296 press 65",
                "press 296: user=sampledev world=yes nightVision=true blindness=false effects=[blindness] camera=ClearCamera fluid=NONE",
                "press 296: user=sampledev world=yes nightVision=false blindness=true effects=[blindness, speed] camera=class_4184",
                "press 65: user=sampledev world=yes nightVision=false");
    }

    @Test
    void fogIsRemovedWhileOnAndBackWhenOff() throws Exception {
        // 3.4028235E38 is Float.MAX_VALUE, and at both ends it leaves no fog while on. Turning off
        // in water restores 0.0..96.0.
        Game.expect(folder, "join press 296 water render press 296 render",
                "render: user=sampledev world=yes nightVision=true blindness=false effects=[] camera=ClearCamera fluid=NONE fog=3.4028235E38..3.4028235E38",
                "render: user=sampledev world=yes nightVision=false blindness=false effects=[] camera=class_4184 fluid=WATER fog=0.0..96.0");
    }

    @Test
    void respawnKeepsItOnOrOffForTheNewPlayer() throws Exception {
        Game.expect(folder, "join press 296 respawn press 296 respawn", "respawn: user=sampledev world=yes nightVision=true",
                "respawn: user=sampledev world=yes nightVision=false");
    }

    @Test
    void leavingTurnsItOff() throws Exception {
        Game.expect(folder, "join press 296 leave", "leave: user=sampledev world=no nightVision=false blindness=false effects=[] camera=class_4184");
    }
}
