// Stand-in for Minecraft 1.20.1: the sounds the mod plays.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public final class SoundEvents {
    public static final SoundEvent f_11912_ = SoundEvent.m_262824_(new ResourceLocation("entity.generic.eat"));
    public static final SoundEvent f_12496_ = SoundEvent.m_262824_(new ResourceLocation("ui.toast.challenge_complete"));
}
