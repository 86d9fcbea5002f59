// Stand-in for Minecraft 1.20.1: a scoreboard team with a display name, a colour and members.
package net.minecraft.world.scores;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;

public class PlayerTeam {
    private final Set<String> players = new HashSet<>();
    private Component displayName;
    private ChatFormatting color = ChatFormatting.RESET;

    public PlayerTeam(String name) {
        this.displayName = Component.m_237113_(name);
    }

    public Component m_83364_() {
        return displayName;
    }

    /**
     * Takes null and notifies no scoreboard, whereas the game rejects null and reports the change.
     */
    public void m_83353_(Component displayName) {
        this.displayName = displayName;
    }

    public ChatFormatting m_7414_() {
        return color;
    }

    public void m_83351_(ChatFormatting color) {
        this.color = color;
    }

    public Set<String> m_6809_() {
        return players;
    }
}
