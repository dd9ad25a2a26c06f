/*
 * Drives the game with command scripts through Game.expect and compares the report lines. The
 * tests cover setup with no saved options, toggling with key 296, fog while on, respawn and
 * leaving. Reports list user, world and night vision and, where shown, blindness, effects, camera
 * class, fluid and fog.
 */
package com.lorvinor.clearvision;

import java.nio.file.Path;

import launcher.Game;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ClearVisionTest {
    @TempDir
    Path folder;

    @Test
    void setupAddsTheKeyAndRenamesTheDevUser() throws Exception {
        // No options.txt exists, so the key shows its default code 296.
        Game.expect(folder, "keys", "start: user=player_one ", "keys: key.forward=87 key.jump=32 Night vision(ON/OFF)=296");
    }

    @Test
    void theKeyTurnsItOnAndOffKeepingEffectsGainedMeanwhile() throws Exception {
        // Blindness from before is hidden while on and returns afterwards, and speed gained while
        // on is kept.
        Game.expect(folder, "join effect blindness press 296 effect speed press 296",
                "press 296: user=player_one world=yes nightVision=true blindness=false effects=[blindness] camera=ClearCamera fluid=NONE",
                "press 296: user=player_one world=yes nightVision=false blindness=true effects=[blindness, speed] camera=Camera");
    }

    @Test
    void fogIsPushedOutWhileOn() throws Exception {
        // While on, fog starts and ends at 224.0, and fluid reads NONE although the water command
        // ran.
        Game.expect(folder, "join press 296 water render press 296 render",
                "render: user=player_one world=yes nightVision=true blindness=false effects=[] camera=ClearCamera fluid=NONE fog=224.0..224.0",
                "render: user=player_one world=yes nightVision=false blindness=false effects=[] camera=Camera fluid=WATER fog=0.0..96.0");
    }

    @Test
    void respawnKeepsItOnOrOffForTheNewPlayer() throws Exception {
        Game.expect(folder, "join press 296 respawn press 296 respawn",
                "respawn: user=player_one world=yes nightVision=true blindness=false effects=[] camera=ClearCamera",
                "respawn: user=player_one world=yes nightVision=false blindness=false effects=[] camera=Camera");
    }

    @Test
    void leavingTurnsItOffAndOtherKeysChangeNothing() throws Exception {
        Game.expect(folder, "join press 65 press 296 leave", "press 65: user=player_one world=yes nightVision=false",
                "leave: user=player_one world=no nightVision=false blindness=false effects=[] camera=Camera");
    }
}
