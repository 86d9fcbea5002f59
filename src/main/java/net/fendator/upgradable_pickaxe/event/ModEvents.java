/*
 * On each player login, a player whose m_19880_ collection lacks the "pickaxe_changed" marker gets
 * a new ModItems.PICKAXE stack through m_36356_, and the marker is then passed to m_20049_. Later
 * logins skip the branch while the marker remains in that collection.
 */
package net.fendator.upgradable_pickaxe.event;

import net.fendator.upgradable_pickaxe.item.ModItems;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "upgradable_pickaxe")
public class ModEvents {

    @SubscribeEvent
    public static void onPlayerJoinWorld(PlayerEvent.PlayerLoggedInEvent event){
        Player player = event.getEntity();
        if (! player.m_19880_().contains("pickaxe_changed")) {
            player.m_36356_(new ItemStack(ModItems.PICKAXE.get()));
            player.m_20049_("pickaxe_changed");
        }
    }
}
