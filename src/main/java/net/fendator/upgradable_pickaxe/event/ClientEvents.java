/*
 * Writes quest progress for the held upgradable pickaxe as text lines on the HUD. onPostRenderHUD
 * brackets its work in a profiler section and calls renderGui only for the air level overlay and
 * while mc.f_91066_.f_92062_ is false. renderGui reads the stage stored on the main hand stack.
 * While Screen.m_96639_() is true, it draws two to five lines, each a translated label followed by
 * " count/goal", with the counts taken from UpgradablePickaxeItem.getQuestTag. The handler is an
 * instance method with no subscriber annotation on the class, so an instance has to be registered
 * on the event bus for it to run.
 */
package net.fendator.upgradable_pickaxe.event;

import com.mojang.blaze3d.systems.RenderSystem;

import net.fendator.upgradable_pickaxe.item.ModItems;
import net.fendator.upgradable_pickaxe.item.custom.UpgradablePickaxeItem;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.eventbus.api.SubscribeEvent;

@OnlyIn(Dist.CLIENT)
public class ClientEvents {

    /**
     * receiveCanceled = true lets this run even for overlay events another listener cancelled; the
     * profiler push and pop bracket the overlay check so the section is closed whether or not
     * anything is drawn.
     */
    @SuppressWarnings("deprecation")
    @SubscribeEvent(receiveCanceled = true)
    public void onPostRenderHUD(RenderGuiOverlayEvent.Post event) {
        Minecraft mc = Minecraft.m_91087_();
        Player player = mc.f_91074_;
        mc.m_91307_().m_6180_("upgradable_pickaxe"); //push profiler

        // Post fires after every overlay, so filtering on AIR_LEVEL limits the drawing to one pass
        // per frame.
        if (event.getOverlay() == VanillaGuiOverlay.AIR_LEVEL.type() && !mc.f_91066_.f_92062_) {
            this.renderGui(event, player);
        }

        mc.m_91307_().m_7238_(); //pop profiler
    }

    private void renderGui(RenderGuiOverlayEvent event, Player player) {
        // x is half the value from m_280182_ and y is the full value from m_280206_; the negative
        // pads below then move the text left and up from this point.
        int x = event.getGuiGraphics().m_280182_() / 2;
        int y = event.getGuiGraphics().m_280206_();
        Font font = Minecraft.m_91087_().f_91062_;

        // Both pads shrink as m_85449_ grows: with a value of 1 they are -925 and -1050, and with
        // 5 they are -185 and -210, so the text keeps a similar screen position across scales.
        float xPad = -(float) (925 / event.getWindow().m_85449_());
        float yPad = -(float) (1050 / event.getWindow().m_85449_());

        RenderSystem.setShader(GameRenderer::m_172817_);
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
        // Only the main hand is read, so a pickaxe held in the off hand shows no progress.
        ItemStack stack = player.m_21120_(InteractionHand.MAIN_HAND);

        // Paired with m_85849_ at the end of the method; every text call between them reads the
        // current matrix from this pose.
        event.getGuiGraphics().m_280168_().m_85836_();
        // When m_96639_ is false nothing is drawn, but the pose push and pop still run.
        if (Screen.m_96639_()) {
            // Each stage block repeats the item check and compares getStageTag to a different
            // value, so at most one block draws, and a stage outside 0 to 5 draws nothing.
            if (stack.m_150930_(ModItems.PICKAXE.get()) && UpgradablePickaxeItem.getStageTag(stack) == 0) {
                // Every line uses white text (0xFFFFFF), no shadow, and the same trailing
                // arguments; the count is appended to the label, so quest tag 1 at 10 prints the
                // label followed by " 10/32".
                font.m_272077_(Component.m_237115_("description.upgradable_pickaxe.quest0.1").m_7220_(Component.m_237113_(" " + UpgradablePickaxeItem.getQuestTag(stack, 1) + "/32")), x + xPad, y + yPad, 0xFFFFFF, false, event.getGuiGraphics().m_280168_().m_85850_().m_252922_(), event.getGuiGraphics().m_280091_(), Font.DisplayMode.NORMAL, 0, 15728880);
            }
            if (stack.m_150930_(ModItems.PICKAXE.get()) && UpgradablePickaxeItem.getStageTag(stack) == 1) {
                font.m_272077_(Component.m_237115_("description.upgradable_pickaxe.quest1.1").m_7220_(Component.m_237113_(" " + UpgradablePickaxeItem.getQuestTag(stack, 1) + "/48")), x + xPad, y + yPad, 0xFFFFFF, false, event.getGuiGraphics().m_280168_().m_85850_().m_252922_(), event.getGuiGraphics().m_280091_(), Font.DisplayMode.NORMAL, 0, 15728880);
                // Later lines are offset downward by 40, 80, 120 or 160 divided by m_85449_, so
                // spacing scales like the pads; at a value of 5, this line sits 8 below the first.
                font.m_272077_(Component.m_237115_("description.upgradable_pickaxe.quest1.2").m_7220_(Component.m_237113_(" " + UpgradablePickaxeItem.getQuestTag(stack, 2) + "/16")), x + xPad, y + yPad + (float) (40 / event.getWindow().m_85449_()), 0xFFFFFF, false, event.getGuiGraphics().m_280168_().m_85850_().m_252922_(), event.getGuiGraphics().m_280091_(), Font.DisplayMode.NORMAL, 0, 15728880);
            }
            if (stack.m_150930_(ModItems.PICKAXE.get()) && UpgradablePickaxeItem.getStageTag(stack) == 2) {
                // Stage 2 tracks quest tags 1 and 2 against goals of 4 and 2.
                font.m_272077_(Component.m_237115_("description.upgradable_pickaxe.quest2.1").m_7220_(Component.m_237113_(" " + UpgradablePickaxeItem.getQuestTag(stack, 1) + "/4")), x + xPad, y + yPad, 0xFFFFFF, false, event.getGuiGraphics().m_280168_().m_85850_().m_252922_(), event.getGuiGraphics().m_280091_(), Font.DisplayMode.NORMAL, 0, 15728880);
                font.m_272077_(Component.m_237115_("description.upgradable_pickaxe.quest2.2").m_7220_(Component.m_237113_(" " + UpgradablePickaxeItem.getQuestTag(stack, 2) + "/2")), x + xPad, y + yPad + (float) (40 / event.getWindow().m_85449_()), 0xFFFFFF, false, event.getGuiGraphics().m_280168_().m_85850_().m_252922_(), event.getGuiGraphics().m_280091_(), Font.DisplayMode.NORMAL, 0, 15728880);
            }
            if (stack.m_150930_(ModItems.PICKAXE.get()) && UpgradablePickaxeItem.getStageTag(stack) == 3) {
                // Stage 3 shows goals of 1 and 64 for quest tags 1 and 2.
                font.m_272077_(Component.m_237115_("description.upgradable_pickaxe.quest3.1").m_7220_(Component.m_237113_(" " + UpgradablePickaxeItem.getQuestTag(stack, 1) + "/1")), x + xPad, y + yPad, 0xFFFFFF, false, event.getGuiGraphics().m_280168_().m_85850_().m_252922_(), event.getGuiGraphics().m_280091_(), Font.DisplayMode.NORMAL, 0, 15728880);
                font.m_272077_(Component.m_237115_("description.upgradable_pickaxe.quest3.2").m_7220_(Component.m_237113_(" " + UpgradablePickaxeItem.getQuestTag(stack, 2) + "/64")), x + xPad, y + yPad + (float) (40 / event.getWindow().m_85449_()), 0xFFFFFF, false, event.getGuiGraphics().m_280168_().m_85850_().m_252922_(), event.getGuiGraphics().m_280091_(), Font.DisplayMode.NORMAL, 0, 15728880);
            }
            if (stack.m_150930_(ModItems.PICKAXE.get()) && UpgradablePickaxeItem.getStageTag(stack) == 4) {
                // Stage 4 is the only stage with five lines, reading quest tags 1 through 5
                // against 4, 1, 4, 16 and 16.
                font.m_272077_(Component.m_237115_("description.upgradable_pickaxe.quest4.1").m_7220_(Component.m_237113_(" " + UpgradablePickaxeItem.getQuestTag(stack, 1) + "/4")), x + xPad, y + yPad, 0xFFFFFF, false, event.getGuiGraphics().m_280168_().m_85850_().m_252922_(), event.getGuiGraphics().m_280091_(), Font.DisplayMode.NORMAL, 0, 15728880);
                font.m_272077_(Component.m_237115_("description.upgradable_pickaxe.quest4.2").m_7220_(Component.m_237113_(" " + UpgradablePickaxeItem.getQuestTag(stack, 2) + "/1")), x + xPad, y + yPad + (float) (40 / event.getWindow().m_85449_()), 0xFFFFFF, false, event.getGuiGraphics().m_280168_().m_85850_().m_252922_(), event.getGuiGraphics().m_280091_(), Font.DisplayMode.NORMAL, 0, 15728880);
                font.m_272077_(Component.m_237115_("description.upgradable_pickaxe.quest4.3").m_7220_(Component.m_237113_(" " + UpgradablePickaxeItem.getQuestTag(stack, 3) + "/4")), x + xPad, y + yPad + (float) (80 / event.getWindow().m_85449_()), 0xFFFFFF, false, event.getGuiGraphics().m_280168_().m_85850_().m_252922_(), event.getGuiGraphics().m_280091_(), Font.DisplayMode.NORMAL, 0, 15728880);
                font.m_272077_(Component.m_237115_("description.upgradable_pickaxe.quest4.4").m_7220_(Component.m_237113_(" " + UpgradablePickaxeItem.getQuestTag(stack, 4) + "/16")), x + xPad, y + yPad + (float) (120 / event.getWindow().m_85449_()), 0xFFFFFF, false, event.getGuiGraphics().m_280168_().m_85850_().m_252922_(), event.getGuiGraphics().m_280091_(), Font.DisplayMode.NORMAL, 0, 15728880);
                font.m_272077_(Component.m_237115_("description.upgradable_pickaxe.quest4.5").m_7220_(Component.m_237113_(" " + UpgradablePickaxeItem.getQuestTag(stack, 5) + "/16")), x + xPad, y + yPad + (float) (160 / event.getWindow().m_85449_()), 0xFFFFFF, false, event.getGuiGraphics().m_280168_().m_85850_().m_252922_(), event.getGuiGraphics().m_280091_(), Font.DisplayMode.NORMAL, 0, 15728880);
            }
            if (stack.m_150930_(ModItems.PICKAXE.get()) && UpgradablePickaxeItem.getStageTag(stack) == 5) {
                font.m_272077_(Component.m_237115_("description.upgradable_pickaxe.quest5.1").m_7220_(Component.m_237113_(" " + UpgradablePickaxeItem.getQuestTag(stack, 1) + "/1")), x + xPad, y + yPad, 0xFFFFFF, false, event.getGuiGraphics().m_280168_().m_85850_().m_252922_(), event.getGuiGraphics().m_280091_(), Font.DisplayMode.NORMAL, 0, 15728880);
                // The goal is only text, so a count past it still prints as stored, for example "
                // 1200/1000".
                font.m_272077_(Component.m_237115_("description.upgradable_pickaxe.quest5.2").m_7220_(Component.m_237113_(" " + UpgradablePickaxeItem.getQuestTag(stack, 2) + "/1000")), x + xPad, y + yPad + (float) (40 / event.getWindow().m_85449_()), 0xFFFFFF, false, event.getGuiGraphics().m_280168_().m_85850_().m_252922_(), event.getGuiGraphics().m_280091_(), Font.DisplayMode.NORMAL, 0, 15728880);
            }

        }

        // Popped on every path to match the push above, including when the m_96639_ branch drew
        // nothing.
        event.getGuiGraphics().m_280168_().m_85849_();
    }
}
