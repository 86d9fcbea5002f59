// Stand-in for Minecraft 1.20.1: teams by name, and each member's team.
package net.minecraft.world.scores;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

public class Scoreboard {
    private final Map<String, PlayerTeam> teamsByName = new HashMap<>();
    private final Map<String, PlayerTeam> teamsByPlayer = new HashMap<>();

    /** A new team, or the one of that name that exists already. */
    public PlayerTeam m_83492_(String name) {
        return teamsByName.computeIfAbsent(name, PlayerTeam::new);
    }

    /** Moves the member into the team, out of any team it was in. */
    public boolean m_6546_(String member, PlayerTeam team) {
        PlayerTeam old = teamsByPlayer.put(member, team);
        if (old != null) {
            old.m_6809_().remove(member);
        }
        return team.m_6809_().add(member);
    }

    @Nullable
    public PlayerTeam m_83500_(String member) {
        return teamsByPlayer.get(member);
    }
}
