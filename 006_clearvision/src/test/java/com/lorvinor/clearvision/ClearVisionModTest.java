/*
 * Runs scripted sessions through Game.expect and checks the printed reports. The tests cover
 * setup, key 296 toggling night vision, fog, respawn, leaving and rejoining, and the config
 * screen. Here the camera stays Camera even while on.
 */
package com.lorvinor.clearvision;

import java.nio.file.Files;
import java.nio.file.Path;

import launcher.Game;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ClearVisionModTest {
    @TempDir
    Path folder;

    @Test
    void setupAddsTheKeyWithItsSavedBindingAndRenamesTheDevUser() throws Exception {
        Files.writeString(folder.resolve("options.txt"), "key_Night vision(ON/OFF):297\n");
        // The 297 in options.txt replaces the default binding and is the key that toggles.
        Game.expect(folder, "keys join press 297", "start: user=TestPlayer ", "keys: key.forward=87 key.jump=32 Night vision(ON/OFF)=297",
                "press 297: user=TestPlayer world=yes nightVision=true");
    }

    @Test
    void theKeyTurnsItOnAndOffKeepingEffectsGainedMeanwhile() throws Exception {
        // Blindness from before is hidden while on and returns afterwards. Speed gained while on
        // is kept, and key 65 changes nothing.
        Game.expect(folder, "join effect blindness press 296 effect speed press 296 press 65",
                "press 296: user=TestPlayer world=yes nightVision=true blindness=false effects=[blindness] camera=Camera",
                "press 296: user=TestPlayer world=yes nightVision=false blindness=true effects=[blindness, speed] camera=Camera",
                "press 65: user=TestPlayer world=yes nightVision=false");
    }

    @Test
    void fogIsRemovedWhileOnAndBackWhenOff() throws Exception {
        // No water here. While on, both fog ends are Float.MAX_VALUE; off, the plain 160.0..192.0
        // fog returns.
        Game.expect(folder, "join press 296 render press 296 render",
                "render: user=TestPlayer world=yes nightVision=true blindness=false effects=[] camera=Camera fluid=NONE fog=3.4028235E38..3.4028235E38",
                "render: user=TestPlayer world=yes nightVision=false blindness=false effects=[] camera=Camera fluid=NONE fog=160.0..192.0");
    }

    @Test
    void respawnKeepsItOnOrOffForTheNewPlayer() throws Exception {
        Game.expect(folder, "join press 296 respawn press 296 respawn", "respawn: user=TestPlayer world=yes nightVision=true",
                "respawn: user=TestPlayer world=yes nightVision=false");
    }

    @Test
    void leavingTurnsItOff() throws Exception {
        // After leave and join, night vision stays off until pressed. fog=none shows because no
        // render command ran, and exit=0 closes the output.
        Game.expect(folder, "join press 296 leave join press 296", "leave: user=TestPlayer world=no nightVision=false",
                "join: user=TestPlayer world=yes nightVision=false", "press 296: user=TestPlayer world=yes nightVision=true blindness=false effects=[] camera=Camera fluid=NONE fog=none\nexit=0");
    }

    @Test
    void configOpensTheModsConfigurationScreen() throws Exception {
        // The config command must report the mod's configuration screen, then exit=0.
        Game.expect(folder, "config", "config: clearvision_by_example configuration\nexit=0");
    }
}
