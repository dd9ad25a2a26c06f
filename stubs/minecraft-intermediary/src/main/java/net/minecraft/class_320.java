// Stand-in for the game's session user.
package net.minecraft;

import java.util.Optional;
import java.util.UUID;

public class class_320 {
    public enum class_321 {
        field_34962
    }

    private final String name;
    private final UUID profileId;
    private final String accessToken;
    private final Optional<String> xuid;
    private final Optional<String> clientId;
    private final class_321 type;

    public class_320(String name, UUID profileId, String accessToken, Optional<String> xuid, Optional<String> clientId, class_321 type) {
        this.name = name;
        this.profileId = profileId;
        this.accessToken = accessToken;
        this.xuid = xuid;
        this.clientId = clientId;
        this.type = type;
    }

    /**
     * The game's class has no such default-type constructor.
     */
    public class_320(String name, UUID profileId, String accessToken, Optional<String> xuid, Optional<String> clientId) {
        this(name, profileId, accessToken, xuid, clientId, class_321.field_34962);
    }

    public String method_1676() {
        return name;
    }

    public UUID method_44717() {
        return profileId;
    }

    public String method_1674() {
        return accessToken;
    }

    public Optional<String> method_38741() {
        return xuid;
    }

    public Optional<String> method_38740() {
        return clientId;
    }

    public class_321 method_35718() {
        return type;
    }
}
