// Stand-in for the game's session user.
package net.minecraft.client;

import java.util.Optional;
import java.util.UUID;

public class User {
    public enum Type {
        MSA
    }

    private final String name;
    private final UUID profileId;
    private final String accessToken;
    private final Optional<String> xuid;
    private final Optional<String> clientId;
    private final Type type;

    public User(String name, UUID profileId, String accessToken, Optional<String> xuid, Optional<String> clientId, Type type) {
        this.name = name;
        this.profileId = profileId;
        this.accessToken = accessToken;
        this.xuid = xuid;
        this.clientId = clientId;
        this.type = type;
    }

    /**
     * The game's User has no such default-type constructor.
     */
    public User(String name, UUID profileId, String accessToken, Optional<String> xuid, Optional<String> clientId) {
        this(name, profileId, accessToken, xuid, clientId, Type.MSA);
    }

    public String getName() {
        return name;
    }

    public UUID getProfileId() {
        return profileId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public Optional<String> getXuid() {
        return xuid;
    }

    public Optional<String> getClientId() {
        return clientId;
    }

    public Type getType() {
        return type;
    }
}
