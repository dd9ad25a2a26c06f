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

    public String m_92546_() {
        return name;
    }

    public UUID m_240411_() {
        return profileId;
    }

    public String m_92547_() {
        return accessToken;
    }

    public Optional<String> m_193806_() {
        return xuid;
    }

    public Optional<String> m_193805_() {
        return clientId;
    }

    public Type m_168638_() {
        return type;
    }
}
