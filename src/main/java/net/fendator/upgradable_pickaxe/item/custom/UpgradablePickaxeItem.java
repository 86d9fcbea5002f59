/*
 * A PickaxeItem whose behavior follows an integer "stage", 0 to 6, and up to five "questN"
 * counters, all kept in the stack's tag through the four static tag helpers. Counters rise in
 * m_6813_, in eatBlock (reached from m_6225_) and in the slot scans of m_6883_, and each is capped
 * at its stage's target. Once every target of the current stage is met, m_6883_ calls stageUp,
 * which stores the next stage and zeroes all five counters. The stage also selects speed factors,
 * drop rules, text lines, the styled name, main-hand modifiers, area breaking through getArea,
 * enchantment raises and GlowBlockEntity spawns. m_6883_ works on the main-hand stack, not on the
 * stack being ticked.
 */
package net.fendator.upgradable_pickaxe.item.custom;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.fendator.upgradable_pickaxe.entity.custom.glow_block.GlowBlockEntity;
import net.fendator.upgradable_pickaxe.util.Utils;
import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.network.chat.TextColor;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.scores.PlayerTeam;
import net.minecraft.world.scores.Scoreboard;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.FMLEnvironment;

import org.jetbrains.annotations.Nullable;

/**
 * Stage values outside 0 to 6 match none of the per-stage branches. For such a value, m_8102_
 * falls back to the tier's m_6624_(), isCorrectToolForDrops defers to the superclass and m_7626_
 * returns an unstyled name. m_6883_ never starts stageUp from such a value.
 */
public class UpgradablePickaxeItem extends PickaxeItem {

    /**
     * Prefix for the counter keys: putQuestTag and getQuestTag append the numeric id, so id 3 maps
     * to "quest3". Ids 1 to 5 are the only ones used in this class, and stageUp zeroes exactly
     * those five.
     */
    private static final String QUEST = "quest";
    /**
     * Key of the stage integer. getStageTag returns 0 when the stack has no tag at all, so a newly
     * made stack behaves as stage 0 until putStageTag writes a value.
     */
    private static final String STAGE = "stage";

    /**
     * pAttackDamageModifier and pAttackSpeedModifier reach only the superclass. For MAINHAND,
     * getAttributeModifiers builds its own two modifiers from the stage, so these arguments play
     * no part in that map.
     */
    public UpgradablePickaxeItem(Tier pTier, int pAttackDamageModifier, float pAttackSpeedModifier, Properties pProperties) {
        super(pTier, pAttackDamageModifier, pAttackSpeedModifier, pProperties);
    }

    /**
     * Appends text lines after the superclass's own lines. Below stage 6, Screen.m_96639_()
     * switches between counter progress for the current stage and a cumulative ability list. Stage
     * 6 has no next stage, so it always gets a fixed list.
     */
    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> component, TooltipFlag isAdvanced) {
        super.m_7373_(stack, level, component, isAdvanced);
        if (getStageTag(stack) != 6) {
            // When this is true, only the current stage's counters are listed, so a stage outside
            // 0 to 5 gets no progress lines at all.
            if (Screen.m_96639_()) {
                if (getStageTag(stack) == 0) {
                    // Each progress line is a translated label plus the literal " count/target",
                    // all in GRAY. The targets are written out by hand and must equal the
                    // thresholds m_6883_ tests before calling stageUp. Here stage 0 shows quest1
                    // against 32; m_6813_ raises quest1 for f_144282_ states. Changing a threshold
                    // means changing both places.
                    component.add(Component.m_237115_("description.upgradable_pickaxe.quest0.1").m_7220_(Component.m_237113_(" " + getQuestTag(stack, 1) + "/32")).m_130940_(ChatFormatting.GRAY));
                }
                if (getStageTag(stack) == 1) {
                    // Stage 1: eatBlock raises quest1 up to 48, and m_6883_ raises quest2 up to 16
                    // by taking f_42416_ from inventory slots.
                    component.add(Component.m_237115_("description.upgradable_pickaxe.quest1.1").m_7220_(Component.m_237113_(" " + getQuestTag(stack, 1) + "/48")).m_130940_(ChatFormatting.GRAY));
                    component.add(Component.m_237115_("description.upgradable_pickaxe.quest1.2").m_7220_(Component.m_237113_(" " + getQuestTag(stack, 2) + "/16")).m_130940_(ChatFormatting.GRAY));
                }
                if (getStageTag(stack) == 2) {
                    // Stage 2: both counters come from the inventory scan in m_6883_, quest1 from
                    // f_151049_ up to 4 and quest2 from f_42415_ up to 2.
                    component.add(Component.m_237115_("description.upgradable_pickaxe.quest2.1").m_7220_(Component.m_237113_(" " + getQuestTag(stack, 1) + "/4")).m_130940_(ChatFormatting.GRAY));
                    component.add(Component.m_237115_("description.upgradable_pickaxe.quest2.2").m_7220_(Component.m_237113_(" " + getQuestTag(stack, 2) + "/2")).m_130940_(ChatFormatting.GRAY));
                }
                if (getStageTag(stack) == 3) {
                    // Stage 3: quest1 takes a single f_42418_ from the inventory, and quest2
                    // counts f_50730_ blocks handled in m_6813_, up to 64.
                    component.add(Component.m_237115_("description.upgradable_pickaxe.quest3.1").m_7220_(Component.m_237113_(" " + getQuestTag(stack, 1) + "/1")).m_130940_(ChatFormatting.GRAY));
                    component.add(Component.m_237115_("description.upgradable_pickaxe.quest3.2").m_7220_(Component.m_237113_(" " + getQuestTag(stack, 2) + "/64")).m_130940_(ChatFormatting.GRAY));
                }
                if (getStageTag(stack) == 4) {
                    // Stage 4: all five counters come from the inventory scan, with targets 4, 1,
                    // 4, 16 and 16 for quest1 to quest5. These match the five-way test before
                    // stageUp(5).
                    component.add(Component.m_237115_("description.upgradable_pickaxe.quest4.1").m_7220_(Component.m_237113_(" " + getQuestTag(stack, 1) + "/4")).m_130940_(ChatFormatting.GRAY));
                    component.add(Component.m_237115_("description.upgradable_pickaxe.quest4.2").m_7220_(Component.m_237113_(" " + getQuestTag(stack, 2) + "/1")).m_130940_(ChatFormatting.GRAY));
                    component.add(Component.m_237115_("description.upgradable_pickaxe.quest4.3").m_7220_(Component.m_237113_(" " + getQuestTag(stack, 3) + "/4")).m_130940_(ChatFormatting.GRAY));
                    component.add(Component.m_237115_("description.upgradable_pickaxe.quest4.4").m_7220_(Component.m_237113_(" " + getQuestTag(stack, 4) + "/16")).m_130940_(ChatFormatting.GRAY));
                    component.add(Component.m_237115_("description.upgradable_pickaxe.quest4.5").m_7220_(Component.m_237113_(" " + getQuestTag(stack, 5) + "/16")).m_130940_(ChatFormatting.GRAY));
                }
                if (getStageTag(stack) == 5) {
                    // Stage 5: quest1 takes one f_42735_, and quest2 counts f_144282_ blocks from
                    // m_6813_ up to 1000, the largest target of any stage.
                    component.add(Component.m_237115_("description.upgradable_pickaxe.quest5.1").m_7220_(Component.m_237113_(" " + getQuestTag(stack, 1) + "/1")).m_130940_(ChatFormatting.GRAY));
                    component.add(Component.m_237115_("description.upgradable_pickaxe.quest5.2").m_7220_(Component.m_237113_(" " + getQuestTag(stack, 2) + "/1000")).m_130940_(ChatFormatting.GRAY));
                }
            } else {
                // ability0 appears only at stage 0. From stage 1 on it is replaced by the
                // cumulative lines below.
                if (getStageTag(stack) == 0) {
                    component.add(Component.m_237115_("description.upgradable_pickaxe.ability0").m_130940_(ChatFormatting.YELLOW));
                }
                // The >= tests make the list cumulative: stage 3 shows ability1, ability2 and
                // ability3. A stored stage above 6 also reaches this branch and shows ability1 to
                // ability5.
                if (getStageTag(stack) >= 1) {
                    component.add(Component.m_237115_("description.upgradable_pickaxe.ability1").m_130940_(ChatFormatting.YELLOW));
                }
                if (getStageTag(stack) >= 2) {
                    component.add(Component.m_237115_("description.upgradable_pickaxe.ability2").m_130940_(ChatFormatting.YELLOW));
                }
                if (getStageTag(stack) >= 3) {
                    component.add(Component.m_237115_("description.upgradable_pickaxe.ability3").m_130940_(ChatFormatting.YELLOW));
                }
                if (getStageTag(stack) >= 4) {
                    component.add(Component.m_237115_("description.upgradable_pickaxe.ability4").m_130940_(ChatFormatting.YELLOW));
                }
                if (getStageTag(stack) >= 5) {
                    component.add(Component.m_237115_("description.upgradable_pickaxe.ability5").m_130940_(ChatFormatting.YELLOW));
                }
                // In this branch the hint line is added at every stage below 6, after the
                // abilities.
                component.add(Component.m_237115_("description.upgradable_pickaxe.press_control").m_130940_(ChatFormatting.AQUA));
                // The two italic DARK_GRAY lines appear only at stage 1.
                if (getStageTag(stack) == 1) {
                    component.add(Component.m_237115_("description.upgradable_pickaxe.spoon1").m_130940_(ChatFormatting.DARK_GRAY).m_130940_(ChatFormatting.ITALIC));
                    component.add(Component.m_237115_("description.upgradable_pickaxe.spoon2").m_130940_(ChatFormatting.DARK_GRAY).m_130940_(ChatFormatting.ITALIC));
                }
            }
        } else {
            // Stage 6 ignores Screen.m_96639_() and lists ability1 to ability7, with ability7 in
            // LIGHT_PURPLE, then two italic lines. There are no counters to show, because m_6883_
            // has no stage-up test that starts from stage 6.
            component.add(Component.m_237115_("description.upgradable_pickaxe.ability1").m_130940_(ChatFormatting.YELLOW));
            component.add(Component.m_237115_("description.upgradable_pickaxe.ability2").m_130940_(ChatFormatting.YELLOW));
            component.add(Component.m_237115_("description.upgradable_pickaxe.ability3").m_130940_(ChatFormatting.YELLOW));
            component.add(Component.m_237115_("description.upgradable_pickaxe.ability4").m_130940_(ChatFormatting.YELLOW));
            component.add(Component.m_237115_("description.upgradable_pickaxe.ability5").m_130940_(ChatFormatting.YELLOW));
            component.add(Component.m_237115_("description.upgradable_pickaxe.ability6").m_130940_(ChatFormatting.YELLOW));
            component.add(Component.m_237115_("description.upgradable_pickaxe.ability7").m_130940_(ChatFormatting.LIGHT_PURPLE));
            component.add(Component.m_237115_("description.upgradable_pickaxe.worlds_breaker1").m_130940_(ChatFormatting.DARK_GRAY).m_130940_(ChatFormatting.ITALIC));
            component.add(Component.m_237115_("description.upgradable_pickaxe.worlds_breaker2").m_130940_(ChatFormatting.DARK_GRAY).m_130940_(ChatFormatting.ITALIC));
        }
    }

    @Override
    public int m_6473_() {
        return 0;
    }

    @Override
    public boolean m_8120_(ItemStack stack) {
        return false;
    }

    /**
     * Returns a per-stage float for the given state. States in tag f_144282_ get the stage's
     * factor, the rest get 1.0, and at stage 6 every state gets 1000. Stages 0 to 2 also deny the
     * factor to states in some of f_144286_, f_144285_ and f_144284_, and the excluded set shrinks
     * by one tag per stage until stage 3 drops the exclusions.
     */
    @Override
    public float m_8102_(ItemStack stack, BlockState state) {
        if (getStageTag(stack) == 0) {
            // Stage 0: 2.0 goes only to f_144282_ states that are in none of the other three tags.
            // For example, an f_144282_ state that is also in f_144286_ gets 1.0.
            return state.m_204336_(BlockTags.f_144282_) &&
                    !state.m_204336_(BlockTags.f_144286_) &&
                    !state.m_204336_(BlockTags.f_144285_) &&
                    !state.m_204336_(BlockTags.f_144284_) ? 2.0F : 1.0F;
        }
        if (getStageTag(stack) == 1) {
            // The f_144286_ clause is true whether or not the tag is present. So 4.0 goes to
            // f_144282_ states outside f_144285_ and f_144284_, and f_144286_ states now qualify.
            return state.m_204336_(BlockTags.f_144282_) &&
                    (!state.m_204336_(BlockTags.f_144286_) || state.m_204336_(BlockTags.f_144286_)) &&
                    !state.m_204336_(BlockTags.f_144285_) &&
                    !state.m_204336_(BlockTags.f_144284_)
                    ? 4.0F : 1.0F;
        }
        if (getStageTag(stack) == 2) {
            // Both middle clauses hold either way, which leaves f_144284_ as the only exclusion
            // for 6.0.
            return state.m_204336_(BlockTags.f_144282_) &&
                    (!state.m_204336_(BlockTags.f_144286_) || state.m_204336_(BlockTags.f_144286_)) &&
                    (!state.m_204336_(BlockTags.f_144285_) || state.m_204336_(BlockTags.f_144285_)) &&
                    !state.m_204336_(BlockTags.f_144284_)
                    ? 6.0F : 1.0F;
        }
        if (getStageTag(stack) == 3) {
            // From stage 3 the factor depends on f_144282_ alone: 8.5 here, then 10.0 at stage 4
            // and 12.5 at stage 5.
            return state.m_204336_(BlockTags.f_144282_) ? 8.5F : 1.0F;
        }
        if (getStageTag(stack) == 4) {
            return state.m_204336_(BlockTags.f_144282_) ? 10.0F : 1.0F;
        }
        if (getStageTag(stack) == 5) {
            return state.m_204336_(BlockTags.f_144282_) ? 12.5F : 1.0F;
        }
        if (getStageTag(stack) == 6) {
            // 1000 is returned before any tag test, so states outside f_144282_ get it too.
            return 1000.0F;
        }
        // Reached only for a stored stage outside 0 to 6, such as 7 or -1. Then f_144282_ states
        // get the tier's m_6624_() value.
        return state.m_204336_(BlockTags.f_144282_) ? this.m_43314_().m_6624_() : 1.0F;
    }

    /**
     * Decides per stage whether the state counts as correctly mined, using the same three tags as
     * m_8102_. Stages 3, 4 and 5, and any stage outside 0 to 6, defer to the superclass with the
     * tier given to the constructor.
     */
    @Override
    public boolean isCorrectToolForDrops(ItemStack stack, BlockState state) {
        if (getStageTag(stack) == 0) {
            // Stage 0 returns true unless the state is in f_144286_, f_144285_ or f_144284_.
            // Unlike m_8102_, it does not look at f_144282_ here.
            if (!state.m_204336_(BlockTags.f_144286_) &&
                    !state.m_204336_(BlockTags.f_144285_) &&
                    !state.m_204336_(BlockTags.f_144284_)) {
                return true;
            } else {
                return false;
            }
        }
        if (getStageTag(stack) == 1) {
            // The first term pairs a tag test with its negation on the same state, so it cannot
            // hold. Stage 1 therefore returns false exactly for states in f_144285_ or f_144284_.
            if (state.m_204336_(BlockTags.f_144286_) && !state.m_204336_(BlockTags.f_144286_) || (state.m_204336_(BlockTags.f_144285_)) || (state.m_204336_(BlockTags.f_144284_))) {
                return false;
            } else {
                return true;
            }
        }
        if (getStageTag(stack) == 2) {
            // The first two terms cannot hold for the same reason, so only f_144284_ makes stage 2
            // return false.
            if (state.m_204336_(BlockTags.f_144286_) && !state.m_204336_(BlockTags.f_144286_) ||
                    state.m_204336_(BlockTags.f_144285_) && !state.m_204336_(BlockTags.f_144285_) || (state.m_204336_(BlockTags.f_144284_))
            ) {
                return false;
            } else {
                return true;
            }
        }
        if (getStageTag(stack) == 6) {
            // Stage 6 accepts every state, matching its flat 1000 factor in m_8102_.
            return true;
        }
        return super.isCorrectToolForDrops(stack, state);
    }

    /**
     * Every call ends in super.m_6225_, so the superclass handling always follows. The clicked
     * block goes to eatBlock only when m_6144_() is true on the user and the stage is at least 1;
     * the eat value is 2, 4, 6 or 8, picked by the block's tags. Stage 0 does nothing extra, and
     * each eat is preceded by spawnDustParticles.
     */
    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Player user = context.m_43723_();
        Level world = context.m_43725_();
        ItemStack stack = context.m_43722_();
        // Read from the clicked position before eatBlock can remove the block, because
        // spawnDustParticles needs the old state for its particle option.
        BlockState state = world.m_8055_(context.m_8083_());
        // Utils.getTargetBlock is called with Fluid.ANY and 3.5. Its result only feeds the
        // particle position and hit face, while eatBlock always acts on context.m_8083_().
        BlockHitResult hitResult = Utils.getTargetBlock(world, user, ClipContext.Fluid.ANY, 3.5D);
        // spawnDustParticles turns HumanoidArm.RIGHT into +1 and any other arm into -1, which
        // mirrors the sideways spread.
        HumanoidArm arm = user.m_7655_() == InteractionHand.MAIN_HAND ? user.m_5737_() : user.m_5737_().m_20828_();
        if (user.m_6144_()) {
            // Stage 1 table: a state in none of f_144286_, f_144285_ and f_144284_ gives 2, and
            // f_144286_ alone gives 4. A state in f_144285_ or f_144284_ is left untouched and
            // makes no particles.
            if (getStageTag(stack) == 1) {
                if (state.m_204336_(BlockTags.f_144286_) || (state.m_204336_(BlockTags.f_144285_)) || (state.m_204336_(BlockTags.f_144284_))) {
                    // The first clause always holds, so the test reduces to being outside both
                    // f_144285_ and f_144284_.
                    if ((!state.m_204336_(BlockTags.f_144286_) || state.m_204336_(BlockTags.f_144286_)) && !state.m_204336_(BlockTags.f_144285_) && !state.m_204336_(BlockTags.f_144284_)) {
                        // Particles are spawned first and do not depend on eatBlock's exclusion
                        // list. An excluded block still shows dust although it stays in place.
                        spawnDustParticles(world, hitResult, state, user.m_20252_(0.0F), arm);
                        eatBlock(world, user, context.m_8083_(), stack, 4);
                    }
                } else {
                    spawnDustParticles(world, hitResult, state, user.m_20252_(0.0F), arm);
                    // An untagged state gives the smallest value, 2, at every stage from 1 on.
                    eatBlock(world, user, context.m_8083_(), stack, 2);
                }
            } else if (getStageTag(stack) == 2) {
                // Stage 2 table: an untagged state gives 2, f_144286_ alone gives 4, and f_144285_
                // without f_144284_ gives 6. An f_144284_ state gives nothing.
                if (state.m_204336_(BlockTags.f_144286_) || (state.m_204336_(BlockTags.f_144285_)) || (state.m_204336_(BlockTags.f_144284_))) {
                    // The leading term is a tag test paired with its negation, so only f_144285_
                    // or f_144284_ can make this true.
                    if (state.m_204336_(BlockTags.f_144286_) && !state.m_204336_(BlockTags.f_144286_) || (state.m_204336_(BlockTags.f_144285_)) || (state.m_204336_(BlockTags.f_144284_))) {
                        // The first two clauses hold either way, so 6 applies whenever f_144284_
                        // is absent. An f_144284_ state falls through with no eat and no
                        // particles.
                        if ((!state.m_204336_(BlockTags.f_144286_) || state.m_204336_(BlockTags.f_144286_)) && (!state.m_204336_(BlockTags.f_144285_) || state.m_204336_(BlockTags.f_144285_)) && !state.m_204336_(BlockTags.f_144284_)) {
                            spawnDustParticles(world, hitResult, state, user.m_20252_(0.0F), arm);
                            eatBlock(world, user, context.m_8083_(), stack, 6);
                        }
                    } else {
                        // Reached for a state in f_144286_ but outside f_144285_ and f_144284_.
                        spawnDustParticles(world, hitResult, state, user.m_20252_(0.0F), arm);
                        eatBlock(world, user, context.m_8083_(), stack, 4);
                    }
                } else {
                    spawnDustParticles(world, hitResult, state, user.m_20252_(0.0F), arm);
                    eatBlock(world, user, context.m_8083_(), stack, 2);
                }
            } else if (getStageTag(stack) >= 3) {
                // From stage 3, including stage 6, every tagged state is eaten: f_144284_ gives 8,
                // f_144285_ without f_144284_ gives 6, f_144286_ alone gives 4, and an untagged
                // state gives 2.
                if (state.m_204336_(BlockTags.f_144286_) || (state.m_204336_(BlockTags.f_144285_)) || (state.m_204336_(BlockTags.f_144284_))) {
                    if (state.m_204336_(BlockTags.f_144286_) && !state.m_204336_(BlockTags.f_144286_) || (state.m_204336_(BlockTags.f_144285_)) || (state.m_204336_(BlockTags.f_144284_))) {
                        // Of the three terms only the last can hold, so this is a test for
                        // f_144284_.
                        if (state.m_204336_(BlockTags.f_144286_) && !state.m_204336_(BlockTags.f_144286_) || state.m_204336_(BlockTags.f_144285_) && !state.m_204336_(BlockTags.f_144285_) || state.m_204336_(BlockTags.f_144284_)) {
                            // Every clause here is true, so an f_144284_ state always reaches the
                            // eat of 8.
                            if ((!state.m_204336_(BlockTags.f_144286_) || state.m_204336_(BlockTags.f_144286_)) && (!state.m_204336_(BlockTags.f_144285_) || state.m_204336_(BlockTags.f_144285_)) && (!state.m_204336_(BlockTags.f_144284_) || state.m_204336_(BlockTags.f_144284_))) {
                                spawnDustParticles(world, hitResult, state, user.m_20252_(0.0F), arm);
                                eatBlock(world, user, context.m_8083_(), stack, 8);
                            }
                        } else {
                            spawnDustParticles(world, hitResult, state, user.m_20252_(0.0F), arm);
                            eatBlock(world, user, context.m_8083_(), stack, 6);
                        }
                    } else {
                        spawnDustParticles(world, hitResult, state, user.m_20252_(0.0F), arm);
                        eatBlock(world, user, context.m_8083_(), stack, 4);
                    }
                } else {
                    spawnDustParticles(world, hitResult, state, user.m_20252_(0.0F), arm);
                    eatBlock(world, user, context.m_8083_(), stack, 2);
                }
            }
        }
        return super.m_6225_(context);
    }

    /**
     * Handles one block given by state and pos. In order, it raises counters, may raise one
     * enchantment (stage 3 up) and may drop a random item (stage 5 up). It then either sweeps a
     * large box (stage 6 with Screen.m_96639_()) or, while m_6144_() is false, breaks matching
     * neighbours in a 3 by 3 face (stage 2 up). The superclass result is returned last.
     */
    @Override
    public boolean m_6813_(ItemStack stack, Level world, BlockState state, BlockPos pos, LivingEntity entity) {
        // Stage 0 counts every f_144282_ state, whatever m_6144_() says. The < 32 guard caps
        // quest1 at 32, and the stage change itself waits for the next m_6883_ call.
        if (state.m_204336_(BlockTags.f_144282_) && getStageTag(stack) == 0) {
            if (getQuestTag(stack, 1) < 32) {
                putQuestTag(stack, getQuestTag(stack, 1) + 1, 1);
            }
        }
        // At stages 3 and 5 the given block counts only while m_6144_() is true. Without it, the
        // neighbour pass below still runs, and that pass counts neighbours only.
        if (entity.m_6144_()) {
            // Stage 5: each f_144282_ state adds 1 to quest2, up to 1000.
            if (state.m_204336_(BlockTags.f_144282_) && getStageTag(stack) == 5) {
                if (getQuestTag(stack, 2) < 1000) {
                    putQuestTag(stack, getQuestTag(stack, 2) + 1, 2);
                }
            }
            // Stage 3: only the single block f_50730_ counts here, up to 64, and it need not be in
            // f_144282_.
            if (state.m_60713_(Blocks.f_50730_) && getStageTag(stack) == 3) {
                if (getQuestTag(stack, 2) < 64) {
                    putQuestTag(stack, getQuestTag(stack, 2) + 1, 2);
                }
            }
        }
        // From stage 3, every call rolls once for an enchantment raise. The neighbour pass below
        // rolls again for each broken neighbour, at 25 percent.
        if (getStageTag(stack) >= 3) {
            // nextInt(100) < 33 holds for 0 through 32, which is 33 of 100 values, so about one
            // call in three. A new Random is made for each draw.
            if (new Random().nextInt(100) < 33) {
                // The id is drawn from 0 to 49 and passed to m_44697_. The result may be null,
                // which the next test checks before anything else.
                Enchantment enchantment = Enchantment.m_44697_(new Random().nextInt(50));
                // This map of the stack's current enchantments gets one entry changed and is
                // written back whole through m_44865_, so the other entries are kept.
                Map<Enchantment, Integer> enchantments = EnchantmentHelper.m_44831_(stack);
                // An enchantment is raised only if it is non-null, m_6589_() is false, m_6081_
                // accepts a fresh f_42390_ stack, and it is not f_44985_. The acceptance test uses
                // that reference item, not this stack.
                if (enchantment != null && !enchantment.m_6589_() && enchantment.m_6081_(new ItemStack(Items.f_42390_)) && enchantment != Enchantments.f_44985_) {
                    // Raising stops at 10: a level of 9 becomes 10, and a level of 10 or more is
                    // left as it is, so repeated rolls cannot push it past 10.
                    if (stack.getEnchantmentLevel(enchantment) < 10) {
                        // An enchantment the stack lacks reads below 1 and enters the map at 1. An
                        // existing one is stored at its level plus 1, so 4 becomes 5.
                        if (stack.getEnchantmentLevel(enchantment) < 1) {
                            enchantments.put(enchantment, 1);
                            EnchantmentHelper.m_44865_(enchantments, stack);
                        } else {
                            enchantments.put(enchantment, stack.getEnchantmentLevel(enchantment) + 1);
                            EnchantmentHelper.m_44865_(enchantments, stack);
                        }
                    }
                } else if (enchantment == Enchantments.f_44977_) {
                    if (stack.getEnchantmentLevel(enchantment) < 10) {
                        if (stack.getEnchantmentLevel(enchantment) < 1) {
                            enchantments.put(enchantment, 1);
                            EnchantmentHelper.m_44865_(enchantments, stack);
                        } else {
                            enchantments.put(enchantment, stack.getEnchantmentLevel(enchantment) + 1);
                            EnchantmentHelper.m_44865_(enchantments, stack);
                        }
                    }
                }
            }
        }
        // From stage 5, each call adds an ItemEntity at pos holding the item whose id is drawn
        // from 0 to 1601. The neighbour pass adds one more for each broken neighbour.
        if (getStageTag(stack) >= 5) {
            ItemEntity item = new ItemEntity(world, pos.m_252807_().f_82479_, pos.m_252807_().f_82480_, pos.m_252807_().f_82481_, new ItemStack(Item.m_41445_(new Random().nextInt(1602))));
            item.m_146915_(true);
            // m_7967_ is called whatever world.f_46443_ is; this method does not test it.
            world.m_7967_(item);
        }
        // Computed on every call, at any stage. Its hit face, m_82434_(), orients both boxes below
        // through getArea, and the reach passed is 20.0.
        BlockHitResult traceResult = (BlockHitResult) entity.m_19907_(20.0D, 0f, false);
        // At stage 6 with Screen.m_96639_() true, the sweep is radius 48 and depth 48. That is 49
        // x 49 x 48 = 115248 positions, and every one but pos goes through m_46953_ whatever its
        // block; pos is left to the normal break. Screen is client-only, so a dedicated server,
        // which has no keyboard, never asks it and never runs this sweep.
        // This sweep makes no m_6240_ call, does no quest counting and rolls no drops or
        // enchantments.
        if (getStageTag(stack) >= 6 && FMLEnvironment.dist == Dist.CLIENT && Screen.m_96639_()) {
            // For the UP face the box covers x and z within 24 of pos and y from pos minus 47 up
            // to pos. For side faces it runs from one block below pos to 47 above.
            for (BlockPos bonuspos : (Iterable<BlockPos>) BlockPos.m_121919_(this.getArea(pos, traceResult.m_82434_(), 48, 48))::iterator) {
                if (!bonuspos.equals(pos)) {
                    world.m_46953_(bonuspos, false, entity);
                }
            }
        }
        // The neighbour pass runs only while m_6144_() is false. Holding it limits a stage 2 and
        // up pick to the single block plus the counting above.
        if (!entity.m_6144_()) {
            // This is the negation of the sweep's test, so each call runs at most one of the sweep
            // and the neighbour pass.
            if ((getStageTag(stack) < 6 || FMLEnvironment.dist != Dist.CLIENT || !Screen.m_96639_())) {
                if (getStageTag(stack) >= 2) {
                    // getArea with radius 3 and depth 1 gives size 1 and offset 0: a 3 by 3 by 1
                    // box of 9 positions on the plane of the hit face, pos included. The equals
                    // tests below skip pos.
                    for (BlockPos bonuspos : (Iterable<BlockPos>) BlockPos.m_121919_(this.getArea(pos, traceResult.m_82434_(), 3, 1))::iterator) {
                        // Stage 2 breaks a neighbour only if it is in f_144282_, is outside
                        // f_144284_, and its state is the same object as the given state; the two
                        // middle clauses hold either way. For example, mining one f_144282_ state
                        // with eight identical neighbours breaks all eight.
                        if (getStageTag(stack) == 2 && world.m_8055_(bonuspos).m_204336_(BlockTags.f_144282_) && (!world.m_8055_(bonuspos).m_204336_(BlockTags.f_144286_) || world.m_8055_(bonuspos).m_204336_(BlockTags.f_144286_))
                                && (!world.m_8055_(bonuspos).m_204336_(BlockTags.f_144285_) || world.m_8055_(bonuspos).m_204336_(BlockTags.f_144285_)
                        ) && !world.m_8055_(bonuspos).m_204336_(BlockTags.f_144284_) && world.m_8055_(bonuspos) == state && !bonuspos.equals(pos)) {
                            // m_6240_ gets the neighbour's state and m_7702_ result while the
                            // block is still there; after m_46953_ they would describe what
                            // replaced it. entity must be a Player, or the cast throws
                            // ClassCastException.
                            world.m_8055_(bonuspos).m_60734_().m_6240_(world, (Player) entity, bonuspos, world.m_8055_(bonuspos), world.m_7702_(bonuspos), stack);
                            world.m_46953_(bonuspos, false, entity);
                        }
                        // From stage 3 the tag exclusions are gone, and any f_144282_ neighbour
                        // with the same state object is broken. Stage 2 never enters this block,
                        // so no neighbour is handled by both paths.
                        if (getStageTag(stack) >= 3 && world.m_8055_(bonuspos).m_204336_(BlockTags.f_144282_) && world.m_8055_(bonuspos) == state && !bonuspos.equals(pos)) {
                            // At stage 3, f_50730_ neighbours count toward quest2 here without
                            // m_6144_(), unlike the given block above.
                            if (world.m_8055_(bonuspos).m_60713_(Blocks.f_50730_) && getStageTag(stack) == 3) {
                                if (getQuestTag(stack, 2) < 64) {
                                    putQuestTag(stack, getQuestTag(stack, 2) + 1, 2);
                                }
                            }
                            // At stage 5 every broken neighbour counts, so eight matching
                            // neighbours add 8 to quest2 in one call, stopping at 1000. The given
                            // block itself counts only on calls where m_6144_() is true, and on
                            // those calls this pass does not run.
                            if (getStageTag(stack) == 5) {
                                if (getQuestTag(stack, 2) < 1000) {
                                    putQuestTag(stack, getQuestTag(stack, 2) + 1, 2);
                                }
                            }
                            // Same order as the stage 2 path: m_6240_ runs before m_46953_.
                            world.m_8055_(bonuspos).m_60734_().m_6240_(world, (Player) entity, bonuspos, world.m_8055_(bonuspos), world.m_7702_(bonuspos), stack);
                            world.m_46953_(bonuspos, false, entity);
                            // From stage 5, one random item is dropped for each broken neighbour,
                            // at that neighbour's position.
                            if (getStageTag(stack) >= 5) {
                                ItemEntity item = new ItemEntity(world, bonuspos.m_252807_().f_82479_, bonuspos.m_252807_().f_82480_, bonuspos.m_252807_().f_82481_, new ItemStack(Item.m_41445_(new Random().nextInt(1602))));
                                item.m_146915_(true);
                                world.m_7967_(item);
                            }
                            if (getStageTag(stack) >= 3) {
                                // Each broken neighbour rolls nextInt(100) < 25, values 0 to 24,
                                // for a raise. With eight neighbours, about two raises per call
                                // can be expected, on top of the one-in-three roll above.
                                if (new Random().nextInt(100) < 25) {
                                    Enchantment enchantment = Enchantment.m_44697_(new Random().nextInt(50));
                                    Map<Enchantment, Integer> enchantments = EnchantmentHelper.m_44831_(stack);
                                    if (enchantment != null && !enchantment.m_6589_() && enchantment.m_6081_(new ItemStack(Items.f_42390_)) && enchantment != Enchantments.f_44985_) {
                                        if (stack.getEnchantmentLevel(enchantment) < 10) {
                                            if (stack.getEnchantmentLevel(enchantment) < 1) {
                                                enchantments.put(enchantment, 1);
                                                EnchantmentHelper.m_44865_(enchantments, stack);
                                            } else {
                                                enchantments.put(enchantment, stack.getEnchantmentLevel(enchantment) + 1);
                                                EnchantmentHelper.m_44865_(enchantments, stack);
                                            }
                                        }
                                    } else if (enchantment == Enchantments.f_44977_) {
                                        if (stack.getEnchantmentLevel(enchantment) < 10) {
                                            if (stack.getEnchantmentLevel(enchantment) < 1) {
                                                enchantments.put(enchantment, 1);
                                                EnchantmentHelper.m_44865_(enchantments, stack);
                                            } else {
                                                enchantments.put(enchantment, stack.getEnchantmentLevel(enchantment) + 1);
                                                EnchantmentHelper.m_44865_(enchantments, stack);
                                            }
                                        }
                                    }
                                }
                            }
                        }

                    }
                }
            }
        }
        return super.m_6813_(stack, world, state, pos, entity);
    }


    /**
     * Builds a box from blockPos, a hit face, a width setting and a depth. Across the face's two
     * axes the width is 2 * (radius / 2) + 1, and the box reaches depth blocks from blockPos away
     * from the face. For UP and DOWN it is centred on blockPos in x and z. For side faces it is
     * centred horizontally but runs vertically from one below blockPos to 2 * (radius / 2) - 1
     * above it.
     */
    public static BoundingBox getArea(BlockPos blockPos, Direction direction, int radius, int depth) {
        // Integer division: radius 3 gives 1, 15 gives 7 and 48 gives 24, so the widths are 3, 15
        // and 49. An even radius gives the same width as the next odd one.
        int size = radius / 2;
        // offset = size - 1 lifts side-face boxes so their bottom edge sits at y - 1. For radius
        // 15 the span runs from y - 7 + 6 = y - 1 up to y + 7 + 6 = y + 13.
        int offset = size - 1;
        BoundingBox box;
        switch (direction) {
            // default shares the UP and DOWN branch, which lets the compiler see box assigned on
            // every path of the switch statement.
            default:
            case DOWN:
            case UP:
                // Hit face UP extends the box downward, from y - (depth - 1) to y, and DOWN
                // extends it upward, from y to y + depth - 1. For example, depth 15 on UP spans y
                // - 14 to y.
                box = new BoundingBox(blockPos.m_123341_() - size,
                        blockPos.m_123342_() - (direction == Direction.UP ? depth - 1 : 0),
                        blockPos.m_123343_() - size,
                        blockPos.m_123341_() + size,
                        blockPos.m_123342_() + (direction == Direction.DOWN ? depth - 1 : 0),
                        blockPos.m_123343_() + size
                );
                break;
            case NORTH:
            case SOUTH:
                // NORTH extends toward larger z, from z to z + depth - 1, and SOUTH toward smaller
                // z. With radius 3 and depth 1 the box is x - 1 to x + 1 and y - 1 to y + 1, at z
                // only.
                box = new BoundingBox(blockPos.m_123341_() - size,
                        blockPos.m_123342_() - size + offset,
                        blockPos.m_123343_() - (direction == Direction.SOUTH ? depth - 1 : 0),
                        blockPos.m_123341_() + size,
                        blockPos.m_123342_() + size + offset,
                        blockPos.m_123343_() + (direction == Direction.NORTH ? depth - 1 : 0)
                );
                break;
            case WEST:
            case EAST:
                // EAST extends toward smaller x, from x - (depth - 1) to x, and WEST toward larger
                // x. As with NORTH and SOUTH, z is centred and y starts one below blockPos.
                box = new BoundingBox(blockPos.m_123341_() - (direction == Direction.EAST ? depth - 1 : 0),
                        blockPos.m_123342_() - size + offset,
                        blockPos.m_123343_() - size,
                        blockPos.m_123341_() + (direction == Direction.WEST ? depth - 1 : 0),
                        blockPos.m_123342_() + size + offset,
                        blockPos.m_123343_() + size
                );
        }
        return box;
    }

    /**
     * Removes the block at pos and applies the eat value, unless the block is one of six excluded
     * blocks. For an excluded block nothing happens at all: no m_38707_ call, no m_41524_ call and
     * no counting. The m_6225_ tables pass 2, 4, 6 or 8.
     */
    private void eatBlock(Level world, Player player, BlockPos pos, ItemStack stack, int eat) {
        BlockState state = world.m_8055_(pos);
        if (!state.m_60713_(Blocks.f_50752_) &&
                !state.m_60713_(Blocks.f_50375_) &&
                !state.m_60713_(Blocks.f_50677_) &&
                !state.m_60713_(Blocks.f_50272_) &&
                !state.m_60713_(Blocks.f_50448_) &&
                !state.m_60713_(Blocks.f_50447_)
        ) {
            // eat is passed as both arguments of m_38707_, so a stage 3 f_144284_ block gives (8,
            // 8).
            player.m_36324_().m_38707_(eat, eat);
            // Each successful eat calls m_41524_ with this item and 50.
            player.m_36335_().m_41524_(this, 50);
            // Removal happens after the state was read at the top, and after m_6225_ has already
            // spawned particles from that state.
            world.m_46953_(pos, false, player);
            // Pitch is 1 / (r * 0.4 + 0.8), with r from m_188501_(): r = 0 gives 1.25 and r = 0.5
            // gives 1.0.
            world.m_6263_(null, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), SoundEvents.f_11912_, SoundSource.NEUTRAL, 0.95F, 1.0F / (world.m_213780_().m_188501_() * 0.4F + 0.8F));
            // Only stage 1 counts eats, toward quest1's target of 48. At later stages eating adds
            // nothing to any counter.
            if (getStageTag(stack) == 1 && getQuestTag(stack, 1) < 48) {
                putQuestTag(stack, getQuestTag(stack, 1) + 1, 1);
            }
        }
    }

    /**
     * Spawns count particles of type f_123794_ showing state, all from the hit point. Each gets a
     * random speed along the direction DustParticlesDelta picks for the hit face, and the y speed
     * is always 0.
     */
    public void spawnDustParticles(Level world, BlockHitResult blockHitResult, BlockState state, Vec3 viewVector, HumanoidArm arm) {
        // sign flips both the x and z speeds for a non-right arm, including the small outward push
        // of side faces. For example, NORTH's z push turns from -0.1 to +0.1 times the scale.
        int sign = (arm == HumanoidArm.RIGHT ? 1 : -1);
        // count comes from m_216339_(16, 24) on the level's random source, drawn once per call.
        int count = world.m_213780_().m_216339_(16, 24);
        BlockParticleOption blockParticleOption = new BlockParticleOption(ParticleTypes.f_123794_, state);
        Direction sideHit = blockHitResult.m_82434_();
        // Chosen from blockHitResult's face. viewVector only matters for UP and DOWN.
        DustParticlesDelta dustParticlesDelta = DustParticlesDelta.fromDirection(viewVector, sideHit);
        // All particles start from the single point m_82450_(); only their speeds vary.
        final Vec3 center = blockHitResult.m_82450_();
        for (int j = 0; j < count; ++j) {
            // On WEST and NORTH faces the hit point lies on the block's lower x or z edge, so
            // 1.0E-6 is subtracted to place it just outside. Speeds: with a NORTH face, the right
            // arm and a draw of 0.5, x = 1.0 * 1 * 3 * 0.5 = 1.5 and z = -0.1 * 1 * 3 * 0.5 =
            // -0.15. Each axis draws m_188500_() separately.
            world.m_7106_(blockParticleOption,
                    center.f_82479_ - (sideHit == Direction.WEST ? 1.0E-6F : 0.0F),
                    center.f_82480_,
                    center.f_82481_ - (sideHit == Direction.NORTH ? 1.0E-6F : 0.0F),
                    dustParticlesDelta.xd() * sign * 3.0D * world.m_213780_().m_188500_(),
                    0.0D,
                    dustParticlesDelta.zd() * sign * 3.0D * world.m_213780_().m_188500_()
            );
        }
    }

    /**
     * Spread direction per hit face. Side faces move mostly along the face (1.0) with a 0.1 push
     * outward: NORTH pushes toward -z, SOUTH toward +z, WEST toward -x, EAST toward +x. Top and
     * bottom faces take x and the negated z of viewVector. yd is 0 in every case.
     */
    record DustParticlesDelta(double xd, double yd, double zd) {

        private static final double ALONG_SIDE_DELTA = 1.0d;
        private static final double OUT_FROM_SIDE_DELTA = 0.1d;

        /**
         * The switch expression lists all six Direction constants and has no default, so it must
         * keep covering every constant of Direction.
         */
        public static DustParticlesDelta fromDirection(Vec3 viewVector, Direction direction) {
            return switch (direction) {
                case DOWN, UP -> new DustParticlesDelta(viewVector.m_7094_(), 0.0d, -viewVector.m_7096_());
                case NORTH -> new DustParticlesDelta(ALONG_SIDE_DELTA, 0.0d, -OUT_FROM_SIDE_DELTA);
                case SOUTH -> new DustParticlesDelta(-ALONG_SIDE_DELTA, 0.0d, OUT_FROM_SIDE_DELTA);
                case WEST -> new DustParticlesDelta(-OUT_FROM_SIDE_DELTA, 0.0d, -ALONG_SIDE_DELTA);
                case EAST -> new DustParticlesDelta(OUT_FROM_SIDE_DELTA, 0.0d, ALONG_SIDE_DELTA);
            };
        }
    }

    /**
     * Called per ticking stack with its holder; entity is cast to Player throughout, so it must be
     * one. After the superclass call, it runs the current stage's slot scan and stage-up test on
     * the main-hand stack. From stage 4, with this item in hand, it spawns GlowBlockEntity
     * instances in six boxes whenever f_19797_ is a multiple of 10. Finally it sets
     * m_150110_().f_35935_ when m_7500_() and m_5833_() are both false.
     */
    @Override
    public void m_6883_(ItemStack pStack, Level world, Entity entity, int slotId, boolean isSelected) {
        super.m_6883_(pStack, world, entity, slotId, isSelected);
        // All counters and the stage are read from and written to this main-hand stack, not
        // pStack. The scans and stage tests do not check that it is this item; another main-hand
        // stack without a tag reads stage 0. Each stack for which m_6883_ is called repeats the
        // scan.
        ItemStack itemInMainHand = ((Player) entity).m_21120_(InteractionHand.MAIN_HAND);

        // Stage 1 scan: every slot from 0 to m_6643_() - 1 is visited once. While quest2 is below
        // 16, each f_42416_ slot adds 1 to quest2 and gets m_41774_(1).
        if (getStageTag(itemInMainHand) == 1) {
            for (int i = 0; i < ((Player) entity).m_150109_().m_6643_(); ++i) {
                ItemStack needItem = ((Player) entity).m_150109_().m_8020_(i);
                // Only one unit is taken per matching slot per call. With a single f_42416_ slot,
                // 16 calls fill quest2; with four such slots, four calls do. Once quest2 reaches
                // 16, later slots are left alone.
                if (needItem.m_150930_(Items.f_42416_) && getQuestTag(itemInMainHand, 2) < 16) {
                    putQuestTag(itemInMainHand, getQuestTag(itemInMainHand, 2) + 1, 2);
                    needItem.m_41774_(1);
                }
            }
        }
        if (getStageTag(itemInMainHand) == 2) {
            for (int i = 0; i < ((Player) entity).m_150109_().m_6643_(); ++i) {
                ItemStack needItem = ((Player) entity).m_150109_().m_8020_(i);
                // Stage 2: a slot is first tested for f_151049_. If the item differs or that
                // counter is full, the slot is tested for f_42415_, so each slot gives at most one
                // unit per call.
                if (needItem.m_150930_(Items.f_151049_) && getQuestTag(itemInMainHand, 1) < 4) {
                    putQuestTag(itemInMainHand, getQuestTag(itemInMainHand, 1) + 1, 1);
                    needItem.m_41774_(1);
                } else if (needItem.m_150930_(Items.f_42415_) && getQuestTag(itemInMainHand, 2) < 2) {
                    putQuestTag(itemInMainHand, getQuestTag(itemInMainHand, 2) + 1, 2);
                    needItem.m_41774_(1);
                }
            }
        }
        if (getStageTag(itemInMainHand) == 3) {
            for (int i = 0; i < ((Player) entity).m_150109_().m_6643_(); ++i) {
                ItemStack needItem = ((Player) entity).m_150109_().m_8020_(i);
                // Stage 3 needs a single f_42418_. The first matching slot fills quest1, and later
                // slots fail the < 1 test.
                if (needItem.m_150930_(Items.f_42418_) && getQuestTag(itemInMainHand, 1) < 1) {
                    putQuestTag(itemInMainHand, getQuestTag(itemInMainHand, 1) + 1, 1);
                    needItem.m_41774_(1);
                }
            }
        }
        if (getStageTag(itemInMainHand) == 4) {
            for (int i = 0; i < ((Player) entity).m_150109_().m_6643_(); ++i) {
                ItemStack needItem = ((Player) entity).m_150109_().m_8020_(i);
                // Stage 4: five items feed quest1 to quest5, with targets 4, 1, 4, 16 and 16. The
                // else-if chain lets a slot feed at most one counter per call.
                if (needItem.m_150930_(Items.f_42545_) && getQuestTag(itemInMainHand, 1) < 4) {
                    putQuestTag(itemInMainHand, getQuestTag(itemInMainHand, 1) + 1, 1);
                    needItem.m_41774_(1);
                } else if (needItem.m_150930_(Items.f_42791_) && getQuestTag(itemInMainHand, 2) < 1) {
                    putQuestTag(itemInMainHand, getQuestTag(itemInMainHand, 2) + 1, 2);
                    needItem.m_41774_(1);
                } else if (needItem.m_150930_(Items.f_41959_) && getQuestTag(itemInMainHand, 3) < 4) {
                    putQuestTag(itemInMainHand, getQuestTag(itemInMainHand, 3) + 1, 3);
                    needItem.m_41774_(1);
                } else if (needItem.m_150930_(Items.f_41912_) && getQuestTag(itemInMainHand, 4) < 16) {
                    putQuestTag(itemInMainHand, getQuestTag(itemInMainHand, 4) + 1, 4);
                    needItem.m_41774_(1);
                } else if (needItem.m_150930_(Items.f_41913_) && getQuestTag(itemInMainHand, 5) < 16) {
                    putQuestTag(itemInMainHand, getQuestTag(itemInMainHand, 5) + 1, 5);
                    needItem.m_41774_(1);
                }
            }
        }
        if (getStageTag(itemInMainHand) == 5) {
            for (int i = 0; i < ((Player) entity).m_150109_().m_6643_(); ++i) {
                ItemStack needItem = ((Player) entity).m_150109_().m_8020_(i);
                // Stage 5 takes one f_42735_ for quest1. quest2 comes only from m_6813_.
                if (needItem.m_150930_(Items.f_42735_) && getQuestTag(itemInMainHand, 1) < 1) {
                    putQuestTag(itemInMainHand, getQuestTag(itemInMainHand, 1) + 1, 1);
                    needItem.m_41774_(1);
                }
            }
        }
        // The stage tests run after the scans, so the unit taken in this call can complete a stage
        // at once. Each test re-reads the stage, but stageUp zeroes all counters and every target
        // needs quest1 of at least 1, so at most one stage is gained per call. For example, stage
        // 0 with quest1 = 32 becomes stage 1, and the stage 1 test then sees quest1 = 0.
        if (getStageTag(itemInMainHand) == 0) {
            if (getQuestTag(itemInMainHand, 1) >= 32) {
                stageUp(world, entity, itemInMainHand, 1);
            }
        }
        if (getStageTag(itemInMainHand) == 1) {
            if (getQuestTag(itemInMainHand, 1) >= 48 && getQuestTag(itemInMainHand, 2) >= 16) {
                stageUp(world, entity, itemInMainHand, 2);
            }
        }
        if (getStageTag(itemInMainHand) == 2) {
            if (getQuestTag(itemInMainHand, 1) >= 4 && getQuestTag(itemInMainHand, 2) >= 2) {
                stageUp(world, entity, itemInMainHand, 3);
            }
        }
        if (getStageTag(itemInMainHand) == 3) {
            if (getQuestTag(itemInMainHand, 1) >= 1 && getQuestTag(itemInMainHand, 2) >= 64) {
                stageUp(world, entity, itemInMainHand, 4);
            }
        }
        if (getStageTag(itemInMainHand) == 4) {
            // All five counters must be met together. Meeting only four leaves the stack at stage
            // 4, and the units already taken stay counted.
            if (getQuestTag(itemInMainHand, 1) >= 4 && getQuestTag(itemInMainHand, 2) >= 1 && getQuestTag(itemInMainHand, 3) >= 4 && getQuestTag(itemInMainHand, 4) >= 16 && getQuestTag(itemInMainHand, 5) >= 16) {
                stageUp(world, entity, itemInMainHand, 5);
            }
        }
        if (getStageTag(itemInMainHand) == 5) {
            // Stage 5 leads to stage 6, and no test starts from 6, so this is the last stage
            // gained here.
            if (getQuestTag(itemInMainHand, 1) >= 1 && getQuestTag(itemInMainHand, 2) >= 1000) {
                stageUp(world, entity, itemInMainHand, 6);
            }
        }
        // Unlike the scans above, this requires the main-hand stack to be this item. The six
        // iterators are built on every such call but are walked only when f_19797_ is a multiple
        // of 10.
        if (itemInMainHand.m_150930_(this) && getStageTag(itemInMainHand) >= 4) {
            // getArea with radius 15 and depth 15 around entity.m_20183_(): UP spans x and z
            // within 7 and y from y - 14 to y. Each box holds 15 * 15 * 15 = 3375 positions, 20250
            // visits per walk. The boxes overlap, and m_20183_() itself lies in all six, so one
            // position can spawn more than one GlowBlockEntity per walk.
            Iterator<BlockPos> upIterator = BlockPos.m_121919_(getArea(entity.m_20183_(), Direction.UP, 15, 15)).iterator();
            Iterator<BlockPos> downIterator = BlockPos.m_121919_(getArea(entity.m_20183_(), Direction.DOWN, 15, 15)).iterator();
            Iterator<BlockPos> northIterator = BlockPos.m_121919_(getArea(entity.m_20183_(), Direction.NORTH, 15, 15)).iterator();
            Iterator<BlockPos> southIterator = BlockPos.m_121919_(getArea(entity.m_20183_(), Direction.SOUTH, 15, 15)).iterator();
            Iterator<BlockPos> westIterator = BlockPos.m_121919_(getArea(entity.m_20183_(), Direction.WEST, 15, 15)).iterator();
            Iterator<BlockPos> eastIterator = BlockPos.m_121919_(getArea(entity.m_20183_(), Direction.EAST, 15, 15)).iterator();

            // Walks run when f_19797_ % 10 is 0, for example at 0, 10 and 20. Each walk spawns
            // afresh for every matching block it finds; this method keeps no record of earlier
            // spawns.
            if (entity.f_19797_ % 10 == 0) {
                // Up box: each position's state is tested against nine groups of blocks in a fixed
                // else-if order. The first matching group sets the team name and color, and a
                // state in no group is skipped.
                while (upIterator.hasNext()) {
                    BlockPos pos = upIterator.next();
                    BlockState state = world.m_8055_(pos);
                    // Group 1 is f_49997_ or f_152469_, with team "coal" and ChatFormatting.BLACK.
                    if (state.m_60713_(Blocks.f_49997_) || (state.m_60713_(Blocks.f_152469_))) {
                        GlowBlockEntity glowBlock =
                                new GlowBlockEntity(world);
                        // The entity is placed at the position's m_252807_() x and z, with y
                        // lowered by 1.
                        glowBlock.m_6034_(pos.m_252807_().f_82479_, pos.m_252807_().f_82480_ - 1, pos.m_252807_().f_82481_);
                        // The scoreboard step goes through world.m_7654_() and runs only when
                        // world.f_46443_ is false. The spawn below does not depend on this check.
                        if (!world.f_46443_) {
                            Scoreboard scoreboard = world.m_7654_().m_129896_();
                            PlayerTeam team = scoreboard.m_83492_("coal");
                            team.m_83353_(Component.m_237113_("coal"));
                            team.m_83351_(ChatFormatting.BLACK);
                            // The team's display name and color are set on every spawn, then the
                            // glow entity's m_20149_() is put in the team through m_6546_.
                            scoreboard.m_6546_(glowBlock.m_20149_(), team);
                        }
                        // m_7967_ sits outside the f_46443_ check, so it is reached in both cases.
                        world.m_7967_(glowBlock);
                    } else if (state.m_60713_(Blocks.f_49996_) || (state.m_60713_(Blocks.f_152468_))) {
                        // Group 2 is f_49996_ or f_152468_, with team "iron" and WHITE; the steps
                        // are the same as in group 1.
                        GlowBlockEntity glowBlock =
                                new GlowBlockEntity(world);
                        glowBlock.m_6034_(pos.m_252807_().f_82479_, pos.m_252807_().f_82480_ - 1, pos.m_252807_().f_82481_);
                        if (!world.f_46443_) {
                            Scoreboard scoreboard = world.m_7654_().m_129896_();
                            PlayerTeam team = scoreboard.m_83492_("iron");
                            team.m_83353_(Component.m_237113_("iron"));
                            team.m_83351_(ChatFormatting.WHITE);
                            scoreboard.m_6546_(glowBlock.m_20149_(), team);
                        }
                        world.m_7967_(glowBlock);
                    } else if (state.m_60713_(Blocks.f_50059_) || (state.m_60713_(Blocks.f_152472_))) {
                        // Group 3 is f_50059_ or f_152472_, with team "lapis" and BLUE.
                        GlowBlockEntity glowBlock =
                                new GlowBlockEntity(world);
                        glowBlock.m_6034_(pos.m_252807_().f_82479_, pos.m_252807_().f_82480_ - 1, pos.m_252807_().f_82481_);
                        if (!world.f_46443_) {
                            Scoreboard scoreboard = world.m_7654_().m_129896_();
                            PlayerTeam team = scoreboard.m_83492_("lapis");
                            team.m_83353_(Component.m_237113_("lapis"));
                            team.m_83351_(ChatFormatting.BLUE);
                            scoreboard.m_6546_(glowBlock.m_20149_(), team);
                        }
                        world.m_7967_(glowBlock);
                    } else if (state.m_60713_(Blocks.f_50173_) || (state.m_60713_(Blocks.f_152473_))) {
                        // Group 4 is f_50173_ or f_152473_, with team "redstone" and DARK_RED.
                        GlowBlockEntity glowBlock =
                                new GlowBlockEntity(world);
                        glowBlock.m_6034_(pos.m_252807_().f_82479_, pos.m_252807_().f_82480_ - 1, pos.m_252807_().f_82481_);
                        if (!world.f_46443_) {
                            Scoreboard scoreboard = world.m_7654_().m_129896_();
                            PlayerTeam team = scoreboard.m_83492_("redstone");
                            team.m_83353_(Component.m_237113_("redstone"));
                            team.m_83351_(ChatFormatting.DARK_RED);
                            scoreboard.m_6546_(glowBlock.m_20149_(), team);
                        }
                        world.m_7967_(glowBlock);
                    } else if (state.m_60713_(Blocks.f_49995_) || (state.m_60713_(Blocks.f_152467_)) || state.m_60713_(Blocks.f_49998_)) {
                        // Group 5 is the only group with three blocks, f_49995_, f_152467_ and
                        // f_49998_, with team "gold" and GOLD.
                        GlowBlockEntity glowBlock =
                                new GlowBlockEntity(world);
                        glowBlock.m_6034_(pos.m_252807_().f_82479_, pos.m_252807_().f_82480_ - 1, pos.m_252807_().f_82481_);
                        if (!world.f_46443_) {
                            Scoreboard scoreboard = world.m_7654_().m_129896_();
                            PlayerTeam team = scoreboard.m_83492_("gold");
                            team.m_83353_(Component.m_237113_("gold"));
                            team.m_83351_(ChatFormatting.GOLD);
                            scoreboard.m_6546_(glowBlock.m_20149_(), team);
                        }
                        world.m_7967_(glowBlock);
                    } else if (state.m_60713_(Blocks.f_50264_) || (state.m_60713_(Blocks.f_152479_))) {
                        // Group 6 is f_50264_ or f_152479_, with team "emerald" and DARK_GREEN.
                        GlowBlockEntity glowBlock =
                                new GlowBlockEntity(world);
                        glowBlock.m_6034_(pos.m_252807_().f_82479_, pos.m_252807_().f_82480_ - 1, pos.m_252807_().f_82481_);
                        if (!world.f_46443_) {
                            Scoreboard scoreboard = world.m_7654_().m_129896_();
                            PlayerTeam team = scoreboard.m_83492_("emerald");
                            team.m_83353_(Component.m_237113_("emerald"));
                            team.m_83351_(ChatFormatting.DARK_GREEN);
                            scoreboard.m_6546_(glowBlock.m_20149_(), team);
                        }
                        world.m_7967_(glowBlock);
                    } else if (state.m_60713_(Blocks.f_50089_) || (state.m_60713_(Blocks.f_152474_))) {
                        // Group 7 is f_50089_ or f_152474_, with team "diamond" and AQUA.
                        GlowBlockEntity glowBlock =
                                new GlowBlockEntity(world);
                        glowBlock.m_6034_(pos.m_252807_().f_82479_, pos.m_252807_().f_82480_ - 1, pos.m_252807_().f_82481_);
                        if (!world.f_46443_) {
                            Scoreboard scoreboard = world.m_7654_().m_129896_();
                            PlayerTeam team = scoreboard.m_83492_("diamond");
                            team.m_83353_(Component.m_237113_("diamond"));
                            team.m_83351_(ChatFormatting.AQUA);
                            scoreboard.m_6546_(glowBlock.m_20149_(), team);
                        }
                        world.m_7967_(glowBlock);
                    } else if (state.m_60713_(Blocks.f_50722_)) {
                        // Groups 8 and 9 test one block each: here f_50722_, with team
                        // "ancient_debris" and DARK_GRAY.
                        GlowBlockEntity glowBlock =
                                new GlowBlockEntity(world);
                        glowBlock.m_6034_(pos.m_252807_().f_82479_, pos.m_252807_().f_82480_ - 1, pos.m_252807_().f_82481_);
                        if (!world.f_46443_) {
                            Scoreboard scoreboard = world.m_7654_().m_129896_();
                            PlayerTeam team = scoreboard.m_83492_("ancient_debris");
                            team.m_83353_(Component.m_237113_("ancient_debris"));
                            team.m_83351_(ChatFormatting.DARK_GRAY);
                            scoreboard.m_6546_(glowBlock.m_20149_(), team);
                        }
                        world.m_7967_(glowBlock);
                    } else if (state.m_60713_(Blocks.f_50331_)) {
                        // Group 9 is f_50331_, with team "quartz" and WHITE, the same color as
                        // "iron".
                        GlowBlockEntity glowBlock =
                                new GlowBlockEntity(world);
                        glowBlock.m_6034_(pos.m_252807_().f_82479_, pos.m_252807_().f_82480_ - 1, pos.m_252807_().f_82481_);
                        if (!world.f_46443_) {
                            Scoreboard scoreboard = world.m_7654_().m_129896_();
                            PlayerTeam team = scoreboard.m_83492_("quartz");
                            team.m_83353_(Component.m_237113_("quartz"));
                            team.m_83351_(ChatFormatting.WHITE);
                            scoreboard.m_6546_(glowBlock.m_20149_(), team);
                        }
                        world.m_7967_(glowBlock);
                    }
                }
                // Down box, from y to y + 14 above entity.m_20183_(), with the same nine groups in
                // the same order as the up box. A change to one group must be repeated in all six
                // walks.
                while (downIterator.hasNext()) {
                    BlockPos pos = downIterator.next();
                    BlockState state = world.m_8055_(pos);
                    if (state.m_60713_(Blocks.f_49997_) || (state.m_60713_(Blocks.f_152469_))) {
                        GlowBlockEntity glowBlock =
                                new GlowBlockEntity(world);
                        glowBlock.m_6034_(pos.m_252807_().f_82479_, pos.m_252807_().f_82480_ - 1, pos.m_252807_().f_82481_);
                        if (!world.f_46443_) {
                            Scoreboard scoreboard = world.m_7654_().m_129896_();
                            PlayerTeam team = scoreboard.m_83492_("coal");
                            team.m_83353_(Component.m_237113_("coal"));
                            team.m_83351_(ChatFormatting.BLACK);
                            scoreboard.m_6546_(glowBlock.m_20149_(), team);
                        }
                        world.m_7967_(glowBlock);
                    } else if (state.m_60713_(Blocks.f_49996_) || (state.m_60713_(Blocks.f_152468_))) {
                        GlowBlockEntity glowBlock =
                                new GlowBlockEntity(world);
                        glowBlock.m_6034_(pos.m_252807_().f_82479_, pos.m_252807_().f_82480_ - 1, pos.m_252807_().f_82481_);
                        if (!world.f_46443_) {
                            Scoreboard scoreboard = world.m_7654_().m_129896_();
                            PlayerTeam team = scoreboard.m_83492_("iron");
                            team.m_83353_(Component.m_237113_("iron"));
                            team.m_83351_(ChatFormatting.WHITE);
                            scoreboard.m_6546_(glowBlock.m_20149_(), team);
                        }
                        world.m_7967_(glowBlock);
                    } else if (state.m_60713_(Blocks.f_50059_) || (state.m_60713_(Blocks.f_152472_))) {
                        GlowBlockEntity glowBlock =
                                new GlowBlockEntity(world);
                        glowBlock.m_6034_(pos.m_252807_().f_82479_, pos.m_252807_().f_82480_ - 1, pos.m_252807_().f_82481_);
                        if (!world.f_46443_) {
                            Scoreboard scoreboard = world.m_7654_().m_129896_();
                            PlayerTeam team = scoreboard.m_83492_("lapis");
                            team.m_83353_(Component.m_237113_("lapis"));
                            team.m_83351_(ChatFormatting.BLUE);
                            scoreboard.m_6546_(glowBlock.m_20149_(), team);
                        }
                        world.m_7967_(glowBlock);
                    } else if (state.m_60713_(Blocks.f_50173_) || (state.m_60713_(Blocks.f_152473_))) {
                        GlowBlockEntity glowBlock =
                                new GlowBlockEntity(world);
                        glowBlock.m_6034_(pos.m_252807_().f_82479_, pos.m_252807_().f_82480_ - 1, pos.m_252807_().f_82481_);
                        if (!world.f_46443_) {
                            Scoreboard scoreboard = world.m_7654_().m_129896_();
                            PlayerTeam team = scoreboard.m_83492_("redstone");
                            team.m_83353_(Component.m_237113_("redstone"));
                            team.m_83351_(ChatFormatting.DARK_RED);
                            scoreboard.m_6546_(glowBlock.m_20149_(), team);
                        }
                        world.m_7967_(glowBlock);
                    } else if (state.m_60713_(Blocks.f_49995_) || (state.m_60713_(Blocks.f_152467_)) || state.m_60713_(Blocks.f_49998_)) {
                        GlowBlockEntity glowBlock =
                                new GlowBlockEntity(world);
                        glowBlock.m_6034_(pos.m_252807_().f_82479_, pos.m_252807_().f_82480_ - 1, pos.m_252807_().f_82481_);
                        if (!world.f_46443_) {
                            Scoreboard scoreboard = world.m_7654_().m_129896_();
                            PlayerTeam team = scoreboard.m_83492_("gold");
                            team.m_83353_(Component.m_237113_("gold"));
                            team.m_83351_(ChatFormatting.GOLD);
                            scoreboard.m_6546_(glowBlock.m_20149_(), team);
                        }
                        world.m_7967_(glowBlock);
                    } else if (state.m_60713_(Blocks.f_50264_) || (state.m_60713_(Blocks.f_152479_))) {
                        GlowBlockEntity glowBlock =
                                new GlowBlockEntity(world);
                        glowBlock.m_6034_(pos.m_252807_().f_82479_, pos.m_252807_().f_82480_ - 1, pos.m_252807_().f_82481_);
                        if (!world.f_46443_) {
                            Scoreboard scoreboard = world.m_7654_().m_129896_();
                            PlayerTeam team = scoreboard.m_83492_("emerald");
                            team.m_83353_(Component.m_237113_("emerald"));
                            team.m_83351_(ChatFormatting.DARK_GREEN);
                            scoreboard.m_6546_(glowBlock.m_20149_(), team);
                        }
                        world.m_7967_(glowBlock);
                    } else if (state.m_60713_(Blocks.f_50089_) || (state.m_60713_(Blocks.f_152474_))) {
                        GlowBlockEntity glowBlock =
                                new GlowBlockEntity(world);
                        glowBlock.m_6034_(pos.m_252807_().f_82479_, pos.m_252807_().f_82480_ - 1, pos.m_252807_().f_82481_);
                        if (!world.f_46443_) {
                            Scoreboard scoreboard = world.m_7654_().m_129896_();
                            PlayerTeam team = scoreboard.m_83492_("diamond");
                            team.m_83353_(Component.m_237113_("diamond"));
                            team.m_83351_(ChatFormatting.AQUA);
                            scoreboard.m_6546_(glowBlock.m_20149_(), team);
                        }
                        world.m_7967_(glowBlock);
                    } else if (state.m_60713_(Blocks.f_50722_)) {
                        GlowBlockEntity glowBlock =
                                new GlowBlockEntity(world);
                        glowBlock.m_6034_(pos.m_252807_().f_82479_, pos.m_252807_().f_82480_ - 1, pos.m_252807_().f_82481_);
                        if (!world.f_46443_) {
                            Scoreboard scoreboard = world.m_7654_().m_129896_();
                            PlayerTeam team = scoreboard.m_83492_("ancient_debris");
                            team.m_83353_(Component.m_237113_("ancient_debris"));
                            team.m_83351_(ChatFormatting.DARK_GRAY);
                            scoreboard.m_6546_(glowBlock.m_20149_(), team);
                        }
                        world.m_7967_(glowBlock);
                    } else if (state.m_60713_(Blocks.f_50331_)) {
                        GlowBlockEntity glowBlock =
                                new GlowBlockEntity(world);
                        glowBlock.m_6034_(pos.m_252807_().f_82479_, pos.m_252807_().f_82480_ - 1, pos.m_252807_().f_82481_);
                        if (!world.f_46443_) {
                            Scoreboard scoreboard = world.m_7654_().m_129896_();
                            PlayerTeam team = scoreboard.m_83492_("quartz");
                            team.m_83353_(Component.m_237113_("quartz"));
                            team.m_83351_(ChatFormatting.WHITE);
                            scoreboard.m_6546_(glowBlock.m_20149_(), team);
                        }
                        world.m_7967_(glowBlock);
                    }
                }
                // North box: x within 7, y from one below to 13 above, and z from the player's z
                // to 14 larger.
                while (northIterator.hasNext()) {
                    BlockPos pos = northIterator.next();
                    BlockState state = world.m_8055_(pos);
                    if (state.m_60713_(Blocks.f_49997_) || (state.m_60713_(Blocks.f_152469_))) {
                        GlowBlockEntity glowBlock =
                                new GlowBlockEntity(world);
                        glowBlock.m_6034_(pos.m_252807_().f_82479_, pos.m_252807_().f_82480_ - 1, pos.m_252807_().f_82481_);
                        if (!world.f_46443_) {
                            Scoreboard scoreboard = world.m_7654_().m_129896_();
                            PlayerTeam team = scoreboard.m_83492_("coal");
                            team.m_83353_(Component.m_237113_("coal"));
                            team.m_83351_(ChatFormatting.BLACK);
                            scoreboard.m_6546_(glowBlock.m_20149_(), team);
                        }
                        world.m_7967_(glowBlock);
                    } else if (state.m_60713_(Blocks.f_49996_) || (state.m_60713_(Blocks.f_152468_))) {
                        GlowBlockEntity glowBlock =
                                new GlowBlockEntity(world);
                        glowBlock.m_6034_(pos.m_252807_().f_82479_, pos.m_252807_().f_82480_ - 1, pos.m_252807_().f_82481_);
                        if (!world.f_46443_) {
                            Scoreboard scoreboard = world.m_7654_().m_129896_();
                            PlayerTeam team = scoreboard.m_83492_("iron");
                            team.m_83353_(Component.m_237113_("iron"));
                            team.m_83351_(ChatFormatting.WHITE);
                            scoreboard.m_6546_(glowBlock.m_20149_(), team);
                        }
                        world.m_7967_(glowBlock);
                    } else if (state.m_60713_(Blocks.f_50059_) || (state.m_60713_(Blocks.f_152472_))) {
                        GlowBlockEntity glowBlock =
                                new GlowBlockEntity(world);
                        glowBlock.m_6034_(pos.m_252807_().f_82479_, pos.m_252807_().f_82480_ - 1, pos.m_252807_().f_82481_);
                        if (!world.f_46443_) {
                            Scoreboard scoreboard = world.m_7654_().m_129896_();
                            PlayerTeam team = scoreboard.m_83492_("lapis");
                            team.m_83353_(Component.m_237113_("lapis"));
                            team.m_83351_(ChatFormatting.BLUE);
                            scoreboard.m_6546_(glowBlock.m_20149_(), team);
                        }
                        world.m_7967_(glowBlock);
                    } else if (state.m_60713_(Blocks.f_50173_) || (state.m_60713_(Blocks.f_152473_))) {
                        GlowBlockEntity glowBlock =
                                new GlowBlockEntity(world);
                        glowBlock.m_6034_(pos.m_252807_().f_82479_, pos.m_252807_().f_82480_ - 1, pos.m_252807_().f_82481_);
                        if (!world.f_46443_) {
                            Scoreboard scoreboard = world.m_7654_().m_129896_();
                            PlayerTeam team = scoreboard.m_83492_("redstone");
                            team.m_83353_(Component.m_237113_("redstone"));
                            team.m_83351_(ChatFormatting.DARK_RED);
                            scoreboard.m_6546_(glowBlock.m_20149_(), team);
                        }
                        world.m_7967_(glowBlock);
                    } else if (state.m_60713_(Blocks.f_49995_) || (state.m_60713_(Blocks.f_152467_)) || state.m_60713_(Blocks.f_49998_)) {
                        GlowBlockEntity glowBlock =
                                new GlowBlockEntity(world);
                        glowBlock.m_6034_(pos.m_252807_().f_82479_, pos.m_252807_().f_82480_ - 1, pos.m_252807_().f_82481_);
                        if (!world.f_46443_) {
                            Scoreboard scoreboard = world.m_7654_().m_129896_();
                            PlayerTeam team = scoreboard.m_83492_("gold");
                            team.m_83353_(Component.m_237113_("gold"));
                            team.m_83351_(ChatFormatting.GOLD);
                            scoreboard.m_6546_(glowBlock.m_20149_(), team);
                        }
                        world.m_7967_(glowBlock);
                    } else if (state.m_60713_(Blocks.f_50264_) || (state.m_60713_(Blocks.f_152479_))) {
                        GlowBlockEntity glowBlock =
                                new GlowBlockEntity(world);
                        glowBlock.m_6034_(pos.m_252807_().f_82479_, pos.m_252807_().f_82480_ - 1, pos.m_252807_().f_82481_);
                        if (!world.f_46443_) {
                            Scoreboard scoreboard = world.m_7654_().m_129896_();
                            PlayerTeam team = scoreboard.m_83492_("emerald");
                            team.m_83353_(Component.m_237113_("emerald"));
                            team.m_83351_(ChatFormatting.DARK_GREEN);
                            scoreboard.m_6546_(glowBlock.m_20149_(), team);
                        }
                        world.m_7967_(glowBlock);
                    } else if (state.m_60713_(Blocks.f_50089_) || (state.m_60713_(Blocks.f_152474_))) {
                        GlowBlockEntity glowBlock =
                                new GlowBlockEntity(world);
                        glowBlock.m_6034_(pos.m_252807_().f_82479_, pos.m_252807_().f_82480_ - 1, pos.m_252807_().f_82481_);
                        if (!world.f_46443_) {
                            Scoreboard scoreboard = world.m_7654_().m_129896_();
                            PlayerTeam team = scoreboard.m_83492_("diamond");
                            team.m_83353_(Component.m_237113_("diamond"));
                            team.m_83351_(ChatFormatting.AQUA);
                            scoreboard.m_6546_(glowBlock.m_20149_(), team);
                        }
                        world.m_7967_(glowBlock);
                    } else if (state.m_60713_(Blocks.f_50722_)) {
                        GlowBlockEntity glowBlock =
                                new GlowBlockEntity(world);
                        glowBlock.m_6034_(pos.m_252807_().f_82479_, pos.m_252807_().f_82480_ - 1, pos.m_252807_().f_82481_);
                        if (!world.f_46443_) {
                            Scoreboard scoreboard = world.m_7654_().m_129896_();
                            PlayerTeam team = scoreboard.m_83492_("ancient_debris");
                            team.m_83353_(Component.m_237113_("ancient_debris"));
                            team.m_83351_(ChatFormatting.DARK_GRAY);
                            scoreboard.m_6546_(glowBlock.m_20149_(), team);
                        }
                        world.m_7967_(glowBlock);
                    } else if (state.m_60713_(Blocks.f_50331_)) {
                        GlowBlockEntity glowBlock =
                                new GlowBlockEntity(world);
                        glowBlock.m_6034_(pos.m_252807_().f_82479_, pos.m_252807_().f_82480_ - 1, pos.m_252807_().f_82481_);
                        if (!world.f_46443_) {
                            Scoreboard scoreboard = world.m_7654_().m_129896_();
                            PlayerTeam team = scoreboard.m_83492_("quartz");
                            team.m_83353_(Component.m_237113_("quartz"));
                            team.m_83351_(ChatFormatting.WHITE);
                            scoreboard.m_6546_(glowBlock.m_20149_(), team);
                        }
                        world.m_7967_(glowBlock);
                    }
                }
                // South box: the same x and y span as the north box, with z from 14 smaller up to
                // the player's z.
                while (southIterator.hasNext()) {
                    BlockPos pos = southIterator.next();
                    BlockState state = world.m_8055_(pos);
                    if (state.m_60713_(Blocks.f_49997_) || (state.m_60713_(Blocks.f_152469_))) {
                        GlowBlockEntity glowBlock =
                                new GlowBlockEntity(world);
                        glowBlock.m_6034_(pos.m_252807_().f_82479_, pos.m_252807_().f_82480_ - 1, pos.m_252807_().f_82481_);
                        if (!world.f_46443_) {
                            Scoreboard scoreboard = world.m_7654_().m_129896_();
                            PlayerTeam team = scoreboard.m_83492_("coal");
                            team.m_83353_(Component.m_237113_("coal"));
                            team.m_83351_(ChatFormatting.BLACK);
                            scoreboard.m_6546_(glowBlock.m_20149_(), team);
                        }
                        world.m_7967_(glowBlock);
                    } else if (state.m_60713_(Blocks.f_49996_) || (state.m_60713_(Blocks.f_152468_))) {
                        GlowBlockEntity glowBlock =
                                new GlowBlockEntity(world);
                        glowBlock.m_6034_(pos.m_252807_().f_82479_, pos.m_252807_().f_82480_ - 1, pos.m_252807_().f_82481_);
                        if (!world.f_46443_) {
                            Scoreboard scoreboard = world.m_7654_().m_129896_();
                            PlayerTeam team = scoreboard.m_83492_("iron");
                            team.m_83353_(Component.m_237113_("iron"));
                            team.m_83351_(ChatFormatting.WHITE);
                            scoreboard.m_6546_(glowBlock.m_20149_(), team);
                        }
                        world.m_7967_(glowBlock);
                    } else if (state.m_60713_(Blocks.f_50059_) || (state.m_60713_(Blocks.f_152472_))) {
                        GlowBlockEntity glowBlock =
                                new GlowBlockEntity(world);
                        glowBlock.m_6034_(pos.m_252807_().f_82479_, pos.m_252807_().f_82480_ - 1, pos.m_252807_().f_82481_);
                        if (!world.f_46443_) {
                            Scoreboard scoreboard = world.m_7654_().m_129896_();
                            PlayerTeam team = scoreboard.m_83492_("lapis");
                            team.m_83353_(Component.m_237113_("lapis"));
                            team.m_83351_(ChatFormatting.BLUE);
                            scoreboard.m_6546_(glowBlock.m_20149_(), team);
                        }
                        world.m_7967_(glowBlock);
                    } else if (state.m_60713_(Blocks.f_50173_) || (state.m_60713_(Blocks.f_152473_))) {
                        GlowBlockEntity glowBlock =
                                new GlowBlockEntity(world);
                        glowBlock.m_6034_(pos.m_252807_().f_82479_, pos.m_252807_().f_82480_ - 1, pos.m_252807_().f_82481_);
                        if (!world.f_46443_) {
                            Scoreboard scoreboard = world.m_7654_().m_129896_();
                            PlayerTeam team = scoreboard.m_83492_("redstone");
                            team.m_83353_(Component.m_237113_("redstone"));
                            team.m_83351_(ChatFormatting.DARK_RED);
                            scoreboard.m_6546_(glowBlock.m_20149_(), team);
                        }
                        world.m_7967_(glowBlock);
                    } else if (state.m_60713_(Blocks.f_49995_) || (state.m_60713_(Blocks.f_152467_)) || state.m_60713_(Blocks.f_49998_)) {
                        GlowBlockEntity glowBlock =
                                new GlowBlockEntity(world);
                        glowBlock.m_6034_(pos.m_252807_().f_82479_, pos.m_252807_().f_82480_ - 1, pos.m_252807_().f_82481_);
                        if (!world.f_46443_) {
                            Scoreboard scoreboard = world.m_7654_().m_129896_();
                            PlayerTeam team = scoreboard.m_83492_("gold");
                            team.m_83353_(Component.m_237113_("gold"));
                            team.m_83351_(ChatFormatting.GOLD);
                            scoreboard.m_6546_(glowBlock.m_20149_(), team);
                        }
                        world.m_7967_(glowBlock);
                    } else if (state.m_60713_(Blocks.f_50264_) || (state.m_60713_(Blocks.f_152479_))) {
                        GlowBlockEntity glowBlock =
                                new GlowBlockEntity(world);
                        glowBlock.m_6034_(pos.m_252807_().f_82479_, pos.m_252807_().f_82480_ - 1, pos.m_252807_().f_82481_);
                        if (!world.f_46443_) {
                            Scoreboard scoreboard = world.m_7654_().m_129896_();
                            PlayerTeam team = scoreboard.m_83492_("emerald");
                            team.m_83353_(Component.m_237113_("emerald"));
                            team.m_83351_(ChatFormatting.DARK_GREEN);
                            scoreboard.m_6546_(glowBlock.m_20149_(), team);
                        }
                        world.m_7967_(glowBlock);
                    } else if (state.m_60713_(Blocks.f_50089_) || (state.m_60713_(Blocks.f_152474_))) {
                        GlowBlockEntity glowBlock =
                                new GlowBlockEntity(world);
                        glowBlock.m_6034_(pos.m_252807_().f_82479_, pos.m_252807_().f_82480_ - 1, pos.m_252807_().f_82481_);
                        if (!world.f_46443_) {
                            Scoreboard scoreboard = world.m_7654_().m_129896_();
                            PlayerTeam team = scoreboard.m_83492_("diamond");
                            team.m_83353_(Component.m_237113_("diamond"));
                            team.m_83351_(ChatFormatting.AQUA);
                            scoreboard.m_6546_(glowBlock.m_20149_(), team);
                        }
                        world.m_7967_(glowBlock);
                    } else if (state.m_60713_(Blocks.f_50722_)) {
                        GlowBlockEntity glowBlock =
                                new GlowBlockEntity(world);
                        glowBlock.m_6034_(pos.m_252807_().f_82479_, pos.m_252807_().f_82480_ - 1, pos.m_252807_().f_82481_);
                        if (!world.f_46443_) {
                            Scoreboard scoreboard = world.m_7654_().m_129896_();
                            PlayerTeam team = scoreboard.m_83492_("ancient_debris");
                            team.m_83353_(Component.m_237113_("ancient_debris"));
                            team.m_83351_(ChatFormatting.DARK_GRAY);
                            scoreboard.m_6546_(glowBlock.m_20149_(), team);
                        }
                        world.m_7967_(glowBlock);
                    } else if (state.m_60713_(Blocks.f_50331_)) {
                        GlowBlockEntity glowBlock =
                                new GlowBlockEntity(world);
                        glowBlock.m_6034_(pos.m_252807_().f_82479_, pos.m_252807_().f_82480_ - 1, pos.m_252807_().f_82481_);
                        if (!world.f_46443_) {
                            Scoreboard scoreboard = world.m_7654_().m_129896_();
                            PlayerTeam team = scoreboard.m_83492_("quartz");
                            team.m_83353_(Component.m_237113_("quartz"));
                            team.m_83351_(ChatFormatting.WHITE);
                            scoreboard.m_6546_(glowBlock.m_20149_(), team);
                        }
                        world.m_7967_(glowBlock);
                    }
                }
                // West box: x from the player's x to 14 larger, y from one below to 13 above, and
                // z within 7.
                while (westIterator.hasNext()) {
                    BlockPos pos = westIterator.next();
                    BlockState state = world.m_8055_(pos);
                    if (state.m_60713_(Blocks.f_49997_) || (state.m_60713_(Blocks.f_152469_))) {
                        GlowBlockEntity glowBlock =
                                new GlowBlockEntity(world);
                        glowBlock.m_6034_(pos.m_252807_().f_82479_, pos.m_252807_().f_82480_ - 1, pos.m_252807_().f_82481_);
                        if (!world.f_46443_) {
                            Scoreboard scoreboard = world.m_7654_().m_129896_();
                            PlayerTeam team = scoreboard.m_83492_("coal");
                            team.m_83353_(Component.m_237113_("coal"));
                            team.m_83351_(ChatFormatting.BLACK);
                            scoreboard.m_6546_(glowBlock.m_20149_(), team);
                        }
                        world.m_7967_(glowBlock);
                    } else if (state.m_60713_(Blocks.f_49996_) || (state.m_60713_(Blocks.f_152468_))) {
                        GlowBlockEntity glowBlock =
                                new GlowBlockEntity(world);
                        glowBlock.m_6034_(pos.m_252807_().f_82479_, pos.m_252807_().f_82480_ - 1, pos.m_252807_().f_82481_);
                        if (!world.f_46443_) {
                            Scoreboard scoreboard = world.m_7654_().m_129896_();
                            PlayerTeam team = scoreboard.m_83492_("iron");
                            team.m_83353_(Component.m_237113_("iron"));
                            team.m_83351_(ChatFormatting.WHITE);
                            scoreboard.m_6546_(glowBlock.m_20149_(), team);
                        }
                        world.m_7967_(glowBlock);
                    } else if (state.m_60713_(Blocks.f_50059_) || (state.m_60713_(Blocks.f_152472_))) {
                        GlowBlockEntity glowBlock =
                                new GlowBlockEntity(world);
                        glowBlock.m_6034_(pos.m_252807_().f_82479_, pos.m_252807_().f_82480_ - 1, pos.m_252807_().f_82481_);
                        if (!world.f_46443_) {
                            Scoreboard scoreboard = world.m_7654_().m_129896_();
                            PlayerTeam team = scoreboard.m_83492_("lapis");
                            team.m_83353_(Component.m_237113_("lapis"));
                            team.m_83351_(ChatFormatting.BLUE);
                            scoreboard.m_6546_(glowBlock.m_20149_(), team);
                        }
                        world.m_7967_(glowBlock);
                    } else if (state.m_60713_(Blocks.f_50173_) || (state.m_60713_(Blocks.f_152473_))) {
                        GlowBlockEntity glowBlock =
                                new GlowBlockEntity(world);
                        glowBlock.m_6034_(pos.m_252807_().f_82479_, pos.m_252807_().f_82480_ - 1, pos.m_252807_().f_82481_);
                        if (!world.f_46443_) {
                            Scoreboard scoreboard = world.m_7654_().m_129896_();
                            PlayerTeam team = scoreboard.m_83492_("redstone");
                            team.m_83353_(Component.m_237113_("redstone"));
                            team.m_83351_(ChatFormatting.DARK_RED);
                            scoreboard.m_6546_(glowBlock.m_20149_(), team);
                        }
                        world.m_7967_(glowBlock);
                    } else if (state.m_60713_(Blocks.f_49995_) || (state.m_60713_(Blocks.f_152467_)) || state.m_60713_(Blocks.f_49998_)) {
                        GlowBlockEntity glowBlock =
                                new GlowBlockEntity(world);
                        glowBlock.m_6034_(pos.m_252807_().f_82479_, pos.m_252807_().f_82480_ - 1, pos.m_252807_().f_82481_);
                        if (!world.f_46443_) {
                            Scoreboard scoreboard = world.m_7654_().m_129896_();
                            PlayerTeam team = scoreboard.m_83492_("gold");
                            team.m_83353_(Component.m_237113_("gold"));
                            team.m_83351_(ChatFormatting.GOLD);
                            scoreboard.m_6546_(glowBlock.m_20149_(), team);
                        }
                        world.m_7967_(glowBlock);
                    } else if (state.m_60713_(Blocks.f_50264_) || (state.m_60713_(Blocks.f_152479_))) {
                        GlowBlockEntity glowBlock =
                                new GlowBlockEntity(world);
                        glowBlock.m_6034_(pos.m_252807_().f_82479_, pos.m_252807_().f_82480_ - 1, pos.m_252807_().f_82481_);
                        if (!world.f_46443_) {
                            Scoreboard scoreboard = world.m_7654_().m_129896_();
                            PlayerTeam team = scoreboard.m_83492_("emerald");
                            team.m_83353_(Component.m_237113_("emerald"));
                            team.m_83351_(ChatFormatting.DARK_GREEN);
                            scoreboard.m_6546_(glowBlock.m_20149_(), team);
                        }
                        world.m_7967_(glowBlock);
                    } else if (state.m_60713_(Blocks.f_50089_) || (state.m_60713_(Blocks.f_152474_))) {
                        GlowBlockEntity glowBlock =
                                new GlowBlockEntity(world);
                        glowBlock.m_6034_(pos.m_252807_().f_82479_, pos.m_252807_().f_82480_ - 1, pos.m_252807_().f_82481_);
                        if (!world.f_46443_) {
                            Scoreboard scoreboard = world.m_7654_().m_129896_();
                            PlayerTeam team = scoreboard.m_83492_("diamond");
                            team.m_83353_(Component.m_237113_("diamond"));
                            team.m_83351_(ChatFormatting.AQUA);
                            scoreboard.m_6546_(glowBlock.m_20149_(), team);
                        }
                        world.m_7967_(glowBlock);
                    } else if (state.m_60713_(Blocks.f_50722_)) {
                        GlowBlockEntity glowBlock =
                                new GlowBlockEntity(world);
                        glowBlock.m_6034_(pos.m_252807_().f_82479_, pos.m_252807_().f_82480_ - 1, pos.m_252807_().f_82481_);
                        if (!world.f_46443_) {
                            Scoreboard scoreboard = world.m_7654_().m_129896_();
                            PlayerTeam team = scoreboard.m_83492_("ancient_debris");
                            team.m_83353_(Component.m_237113_("ancient_debris"));
                            team.m_83351_(ChatFormatting.DARK_GRAY);
                            scoreboard.m_6546_(glowBlock.m_20149_(), team);
                        }
                        world.m_7967_(glowBlock);
                    } else if (state.m_60713_(Blocks.f_50331_)) {
                        GlowBlockEntity glowBlock =
                                new GlowBlockEntity(world);
                        glowBlock.m_6034_(pos.m_252807_().f_82479_, pos.m_252807_().f_82480_ - 1, pos.m_252807_().f_82481_);
                        if (!world.f_46443_) {
                            Scoreboard scoreboard = world.m_7654_().m_129896_();
                            PlayerTeam team = scoreboard.m_83492_("quartz");
                            team.m_83353_(Component.m_237113_("quartz"));
                            team.m_83351_(ChatFormatting.WHITE);
                            scoreboard.m_6546_(glowBlock.m_20149_(), team);
                        }
                        world.m_7967_(glowBlock);
                    }
                }
                // East box: x from 14 smaller up to the player's x, otherwise the same as the west
                // box; this is the last of the six walks.
                while (eastIterator.hasNext()) {
                    BlockPos pos = eastIterator.next();
                    BlockState state = world.m_8055_(pos);
                    if (state.m_60713_(Blocks.f_49997_) || (state.m_60713_(Blocks.f_152469_))) {
                        GlowBlockEntity glowBlock =
                                new GlowBlockEntity(world);
                        glowBlock.m_6034_(pos.m_252807_().f_82479_, pos.m_252807_().f_82480_ - 1, pos.m_252807_().f_82481_);
                        if (!world.f_46443_) {
                            Scoreboard scoreboard = world.m_7654_().m_129896_();
                            PlayerTeam team = scoreboard.m_83492_("coal");
                            team.m_83353_(Component.m_237113_("coal"));
                            team.m_83351_(ChatFormatting.BLACK);
                            scoreboard.m_6546_(glowBlock.m_20149_(), team);
                        }
                        world.m_7967_(glowBlock);
                    } else if (state.m_60713_(Blocks.f_49996_) || (state.m_60713_(Blocks.f_152468_))) {
                        GlowBlockEntity glowBlock =
                                new GlowBlockEntity(world);
                        glowBlock.m_6034_(pos.m_252807_().f_82479_, pos.m_252807_().f_82480_ - 1, pos.m_252807_().f_82481_);
                        if (!world.f_46443_) {
                            Scoreboard scoreboard = world.m_7654_().m_129896_();
                            PlayerTeam team = scoreboard.m_83492_("iron");
                            team.m_83353_(Component.m_237113_("iron"));
                            team.m_83351_(ChatFormatting.WHITE);
                            scoreboard.m_6546_(glowBlock.m_20149_(), team);
                        }
                        world.m_7967_(glowBlock);
                    } else if (state.m_60713_(Blocks.f_50059_) || (state.m_60713_(Blocks.f_152472_))) {
                        GlowBlockEntity glowBlock =
                                new GlowBlockEntity(world);
                        glowBlock.m_6034_(pos.m_252807_().f_82479_, pos.m_252807_().f_82480_ - 1, pos.m_252807_().f_82481_);
                        if (!world.f_46443_) {
                            Scoreboard scoreboard = world.m_7654_().m_129896_();
                            PlayerTeam team = scoreboard.m_83492_("lapis");
                            team.m_83353_(Component.m_237113_("lapis"));
                            team.m_83351_(ChatFormatting.BLUE);
                            scoreboard.m_6546_(glowBlock.m_20149_(), team);
                        }
                        world.m_7967_(glowBlock);
                    } else if (state.m_60713_(Blocks.f_50173_) || (state.m_60713_(Blocks.f_152473_))) {
                        GlowBlockEntity glowBlock =
                                new GlowBlockEntity(world);
                        glowBlock.m_6034_(pos.m_252807_().f_82479_, pos.m_252807_().f_82480_ - 1, pos.m_252807_().f_82481_);
                        if (!world.f_46443_) {
                            Scoreboard scoreboard = world.m_7654_().m_129896_();
                            PlayerTeam team = scoreboard.m_83492_("redstone");
                            team.m_83353_(Component.m_237113_("redstone"));
                            team.m_83351_(ChatFormatting.DARK_RED);
                            scoreboard.m_6546_(glowBlock.m_20149_(), team);
                        }
                        world.m_7967_(glowBlock);
                    } else if (state.m_60713_(Blocks.f_49995_) || (state.m_60713_(Blocks.f_152467_)) || state.m_60713_(Blocks.f_49998_)) {
                        GlowBlockEntity glowBlock =
                                new GlowBlockEntity(world);
                        glowBlock.m_6034_(pos.m_252807_().f_82479_, pos.m_252807_().f_82480_ - 1, pos.m_252807_().f_82481_);
                        if (!world.f_46443_) {
                            Scoreboard scoreboard = world.m_7654_().m_129896_();
                            PlayerTeam team = scoreboard.m_83492_("gold");
                            team.m_83353_(Component.m_237113_("gold"));
                            team.m_83351_(ChatFormatting.GOLD);
                            scoreboard.m_6546_(glowBlock.m_20149_(), team);
                        }
                        world.m_7967_(glowBlock);
                    } else if (state.m_60713_(Blocks.f_50264_) || (state.m_60713_(Blocks.f_152479_))) {
                        GlowBlockEntity glowBlock =
                                new GlowBlockEntity(world);
                        glowBlock.m_6034_(pos.m_252807_().f_82479_, pos.m_252807_().f_82480_ - 1, pos.m_252807_().f_82481_);
                        if (!world.f_46443_) {
                            Scoreboard scoreboard = world.m_7654_().m_129896_();
                            PlayerTeam team = scoreboard.m_83492_("emerald");
                            team.m_83353_(Component.m_237113_("emerald"));
                            team.m_83351_(ChatFormatting.DARK_GREEN);
                            scoreboard.m_6546_(glowBlock.m_20149_(), team);
                        }
                        world.m_7967_(glowBlock);
                    } else if (state.m_60713_(Blocks.f_50089_) || (state.m_60713_(Blocks.f_152474_))) {
                        GlowBlockEntity glowBlock =
                                new GlowBlockEntity(world);
                        glowBlock.m_6034_(pos.m_252807_().f_82479_, pos.m_252807_().f_82480_ - 1, pos.m_252807_().f_82481_);
                        if (!world.f_46443_) {
                            Scoreboard scoreboard = world.m_7654_().m_129896_();
                            PlayerTeam team = scoreboard.m_83492_("diamond");
                            team.m_83353_(Component.m_237113_("diamond"));
                            team.m_83351_(ChatFormatting.AQUA);
                            scoreboard.m_6546_(glowBlock.m_20149_(), team);
                        }
                        world.m_7967_(glowBlock);
                    } else if (state.m_60713_(Blocks.f_50722_)) {
                        GlowBlockEntity glowBlock =
                                new GlowBlockEntity(world);
                        glowBlock.m_6034_(pos.m_252807_().f_82479_, pos.m_252807_().f_82480_ - 1, pos.m_252807_().f_82481_);
                        if (!world.f_46443_) {
                            Scoreboard scoreboard = world.m_7654_().m_129896_();
                            PlayerTeam team = scoreboard.m_83492_("ancient_debris");
                            team.m_83353_(Component.m_237113_("ancient_debris"));
                            team.m_83351_(ChatFormatting.DARK_GRAY);
                            scoreboard.m_6546_(glowBlock.m_20149_(), team);
                        }
                        world.m_7967_(glowBlock);
                    } else if (state.m_60713_(Blocks.f_50331_)) {
                        GlowBlockEntity glowBlock =
                                new GlowBlockEntity(world);
                        glowBlock.m_6034_(pos.m_252807_().f_82479_, pos.m_252807_().f_82480_ - 1, pos.m_252807_().f_82481_);
                        if (!world.f_46443_) {
                            Scoreboard scoreboard = world.m_7654_().m_129896_();
                            PlayerTeam team = scoreboard.m_83492_("quartz");
                            team.m_83353_(Component.m_237113_("quartz"));
                            team.m_83351_(ChatFormatting.WHITE);
                            scoreboard.m_6546_(glowBlock.m_20149_(), team);
                        }
                        world.m_7967_(glowBlock);
                    }
                }
            }
        }
        // The f_35935_ handling and the f_19789_ reset run only when m_7500_() and m_5833_() are
        // both false; otherwise this method leaves both alone.
        if (!((Player) entity).m_7500_() && !((Player) entity).m_5833_()) {
            if (itemInMainHand.m_150930_(this)) {
                // At stage 6, with this item in the main hand, f_35935_ is the opposite of
                // m_20096_(): true while that is false, and false while it is true. Below stage 6
                // the flag is forced to false.
                if (getStageTag(itemInMainHand) >= 6) {
                    if (!entity.m_20096_()) {
                        ((Player) entity).m_150110_().f_35935_ = true;
                    } else {
                        ((Player) entity).m_150110_().f_35935_ = false;
                    }
                } else {
                    ((Player) entity).m_150110_().f_35935_ = false;
                }
            }
            // This test reads pStack, the ticking stack, not the main hand. A stage 6 copy for
            // which m_6883_ is called sets f_19789_ to 0 on each call, wherever it sits.
            if (getStageTag(pStack) >= 6) {
                ((Player) entity).f_19789_ = 0f;
            }
            // An empty main hand or a different item clears f_35935_. With this item below stage
            // 6, the flag was already cleared above.
            if (itemInMainHand.m_41619_()) {
                ((Player) entity).m_150110_().f_35935_ = false;
            }
            if (!itemInMainHand.m_150930_(this)) {
                ((Player) entity).m_150110_().f_35935_ = false;
            }
        }
    }

    /**
     * Stores stage, plays a sound and, when world.f_46443_ is false, draws a ring of particles at
     * the entity. It then zeroes quest1 to quest5 so that the next stage counts from 0. It is
     * called only from m_6883_, always with the stage one above the current one.
     */
    private void stageUp(Level world, Entity entity, ItemStack itemInMainHand, int stage) {
        putStageTag(itemInMainHand, stage);
        // The sound is requested at the entity's m_20185_, m_20186_ and m_20189_ before the
        // f_46443_ check, so it is requested in both cases.
        world.m_6263_(null, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), SoundEvents.f_12496_, SoundSource.NEUTRAL, 1.25F, 1.0F);
        if (!world.f_46443_) {
            // The positions depend only on i, so every pass of this float loop, from 0.1 in steps
            // of 0.1 while below 2.0, repeats the same ring.
            for (float a = .1F; a < 2.0F; a += .1F) {
                int count = 24;
                float radius = 1.0F;
                for (int i = 0; i < count; i++) {
                    // 360 / count is integer division. 24 divides 360 exactly, giving 15 degrees
                    // per step, so i = 0 to 23 covers 0 to 345 degrees. A count that does not
                    // divide 360, such as 7, would truncate to 51 and leave a gap in the ring.
                    double angle = Math.toRadians(360 / count) * i;
                    double deltaX = Math.cos(angle) * radius;
                    double deltaZ = Math.sin(angle) * radius;
                    // Each ring point sits at radius 1 around the x and z of the entity's
                    // m_20182_(), at its y.
                    Utils.spawnParticles(world, ParticleTypes.f_123810_, entity.m_20182_().f_82479_ + deltaX, entity.m_20182_().f_82480_, entity.m_20182_().f_82481_ + deltaZ, 2, 0, 0, 0, 0.025D, false);
                }
            }
        }
        // The zeroing follows putStageTag, so the stage-up tests later in the same m_6883_ call
        // see empty counters. All five are cleared even when the new stage uses fewer.
        putQuestTag(itemInMainHand, 0, 1);
        putQuestTag(itemInMainHand, 0, 2);
        putQuestTag(itemInMainHand, 0, 3);
        putQuestTag(itemInMainHand, 0, 4);
        putQuestTag(itemInMainHand, 0, 5);
    }

    /**
     * Returns a styled Component per stage from translation keys. Stages 0 to 2 are GREEN and
     * stage 3 uses one hex color. Stages 4 to 6 split the translated text into single characters
     * and give each its own color. A stage outside 0 to 6 returns the "pickaxe" key unstyled.
     */
    @Override
    public Component m_7626_(ItemStack stack) {
        if (getStageTag(stack) == 0) {
            return Component.m_237115_("item.upgradable_pickaxe.beginner_pickaxe").m_130940_(ChatFormatting.GREEN);
        }
        if (getStageTag(stack) == 1) {
            return Component.m_237115_("item.upgradable_pickaxe.spoon").m_130940_(ChatFormatting.GREEN);
        }
        if (getStageTag(stack) == 2) {
            return Component.m_237115_("item.upgradable_pickaxe.hammer").m_130940_(ChatFormatting.GREEN);
        }
        if (getStageTag(stack) == 3) {
            // Stage 3 merges a TextColor.m_131268_ hex color into Style.f_131099_.
            return Component.m_237115_("item.upgradable_pickaxe.crystal_pickaxe").m_130948_(Style.f_131099_.m_131148_(TextColor.m_131268_("#cfa0f3")));
        }
        if (getStageTag(stack) == 4) {
            // Each character is the substring (i, i + 1) of the translation, resolved again for
            // every character. 15 characters are taken, so the translated text must be at least 15
            // long or substring throws StringIndexOutOfBoundsException, and characters past 15 are
            // dropped. Each piece is appended to the previous one with m_7220_, which keeps the
            // colors in order.
            return Component.m_237113_(Component.m_237115_("item.upgradable_pickaxe.bastion_pickaxe").getString()
                    .substring(0, 1)).m_130948_(Style.f_131099_.m_131148_(TextColor.m_131268_("#3c3947")))
                    .m_7220_(Component.m_237113_(Component.m_237115_("item.upgradable_pickaxe.bastion_pickaxe").getString()
                            .substring(1, 2)).m_130948_(Style.f_131099_.m_131148_(TextColor.m_131268_("#4e4b54")))
                            .m_7220_(Component.m_237113_(Component.m_237115_("item.upgradable_pickaxe.bastion_pickaxe").getString()
                                    .substring(2, 3)).m_130948_(Style.f_131099_.m_131148_(TextColor.m_131268_("#57545e")))
                                    .m_7220_(Component.m_237113_(Component.m_237115_("item.upgradable_pickaxe.bastion_pickaxe").getString()
                                            .substring(3, 4)).m_130948_(Style.f_131099_.m_131148_(TextColor.m_131268_("#4e4b54")))
                                            .m_7220_(Component.m_237113_(Component.m_237115_("item.upgradable_pickaxe.bastion_pickaxe").getString()
                                                    .substring(4, 5)).m_130948_(Style.f_131099_.m_131148_(TextColor.m_131268_("#4e4b54")))
                                                    .m_7220_(Component.m_237113_(Component.m_237115_("item.upgradable_pickaxe.bastion_pickaxe").getString()
                                                            .substring(5, 6)).m_130948_(Style.f_131099_.m_131148_(TextColor.m_131268_("#da910f")))
                                                            .m_7220_(Component.m_237113_(Component.m_237115_("item.upgradable_pickaxe.bastion_pickaxe").getString()
                                                                    .substring(6, 7)).m_130948_(Style.f_131099_.m_131148_(TextColor.m_131268_("#fcee4b")))
                                                                    .m_7220_(Component.m_237113_(Component.m_237115_("item.upgradable_pickaxe.bastion_pickaxe").getString()
                                                                            .substring(7, 8)).m_130948_(Style.f_131099_.m_131148_(TextColor.m_131268_("#3c3947")))
                                                                            .m_7220_(Component.m_237113_(Component.m_237115_("item.upgradable_pickaxe.bastion_pickaxe").getString()
                                                                                    .substring(8, 9)).m_130948_(Style.f_131099_.m_131148_(TextColor.m_131268_("#4e4b54")))
                                                                                    .m_7220_(Component.m_237113_(Component.m_237115_("item.upgradable_pickaxe.bastion_pickaxe").getString()
                                                                                            .substring(9, 10)).m_130948_(Style.f_131099_.m_131148_(TextColor.m_131268_("#57545e")))
                                                                                            .m_7220_(Component.m_237113_(Component.m_237115_("item.upgradable_pickaxe.bastion_pickaxe").getString()
                                                                                                    .substring(10, 11)).m_130948_(Style.f_131099_.m_131148_(TextColor.m_131268_("#4e4b54")))
                                                                                                    .m_7220_(Component.m_237113_(Component.m_237115_("item.upgradable_pickaxe.bastion_pickaxe").getString()
                                                                                                            .substring(11, 12)).m_130948_(Style.f_131099_.m_131148_(TextColor.m_131268_("#4e4b54")))
                                                                                                            .m_7220_(Component.m_237113_(Component.m_237115_("item.upgradable_pickaxe.bastion_pickaxe").getString()
                                                                                                                    .substring(12, 13)).m_130948_(Style.f_131099_.m_131148_(TextColor.m_131268_("#da910f")))
                                                                                                                    .m_7220_(Component.m_237113_(Component.m_237115_("item.upgradable_pickaxe.bastion_pickaxe").getString()
                                                                                                                            .substring(13, 14)).m_130948_(Style.f_131099_.m_131148_(TextColor.m_131268_("#fcee4b")))
                                                                                                                            .m_7220_(Component.m_237113_(Component.m_237115_("item.upgradable_pickaxe.bastion_pickaxe").getString()
                                                                                                                                    .substring(14, 15)).m_130948_(Style.f_131099_.m_131148_(TextColor.m_131268_("#3c3947")))))))))))))))));
        }
        if (getStageTag(stack) == 5) {
            // Same scheme over 22 characters, as a gradient whose last two entries share one
            // color. A translation shorter than 22 characters makes substring throw.
            return Component.m_237113_(Component.m_237115_("item.upgradable_pickaxe.dimensional_pickaxe").getString()
                    .substring(0, 1)).m_130948_(Style.f_131099_.m_131148_(TextColor.m_131268_("#256d4f")))
                    .m_7220_(Component.m_237113_(Component.m_237115_("item.upgradable_pickaxe.dimensional_pickaxe").getString()
                            .substring(1, 2)).m_130948_(Style.f_131099_.m_131148_(TextColor.m_131268_("#286f52")))
                            .m_7220_(Component.m_237113_(Component.m_237115_("item.upgradable_pickaxe.dimensional_pickaxe").getString()
                                    .substring(2, 3)).m_130948_(Style.f_131099_.m_131148_(TextColor.m_131268_("#2b7255")))
                                    .m_7220_(Component.m_237113_(Component.m_237115_("item.upgradable_pickaxe.dimensional_pickaxe").getString()
                                            .substring(3, 4)).m_130948_(Style.f_131099_.m_131148_(TextColor.m_131268_("#2f7558")))
                                            .m_7220_(Component.m_237113_(Component.m_237115_("item.upgradable_pickaxe.dimensional_pickaxe").getString()
                                                    .substring(4, 5)).m_130948_(Style.f_131099_.m_131148_(TextColor.m_131268_("#32785b")))
                                                    .m_7220_(Component.m_237113_(Component.m_237115_("item.upgradable_pickaxe.dimensional_pickaxe").getString()
                                                            .substring(5, 6)).m_130948_(Style.f_131099_.m_131148_(TextColor.m_131268_("#367b5f")))
                                                            .m_7220_(Component.m_237113_(Component.m_237115_("item.upgradable_pickaxe.dimensional_pickaxe").getString()
                                                                    .substring(6, 7)).m_130948_(Style.f_131099_.m_131148_(TextColor.m_131268_("#397e62")))
                                                                    .m_7220_(Component.m_237113_(Component.m_237115_("item.upgradable_pickaxe.dimensional_pickaxe").getString()
                                                                            .substring(7, 8)).m_130948_(Style.f_131099_.m_131148_(TextColor.m_131268_("#3d8165")))
                                                                            .m_7220_(Component.m_237113_(Component.m_237115_("item.upgradable_pickaxe.dimensional_pickaxe").getString()
                                                                                    .substring(8, 9)).m_130948_(Style.f_131099_.m_131148_(TextColor.m_131268_("#408468")))
                                                                                    .m_7220_(Component.m_237113_(Component.m_237115_("item.upgradable_pickaxe.dimensional_pickaxe").getString()
                                                                                            .substring(9, 10)).m_130948_(Style.f_131099_.m_131148_(TextColor.m_131268_("#44876b")))
                                                                                            .m_7220_(Component.m_237113_(Component.m_237115_("item.upgradable_pickaxe.dimensional_pickaxe").getString()
                                                                                                    .substring(10, 11)).m_130948_(Style.f_131099_.m_131148_(TextColor.m_131268_("#478a6f")))
                                                                                                    .m_7220_(Component.m_237113_(Component.m_237115_("item.upgradable_pickaxe.dimensional_pickaxe").getString()
                                                                                                            .substring(11, 12)).m_130948_(Style.f_131099_.m_131148_(TextColor.m_131268_("#4a8c72")))
                                                                                                            .m_7220_(Component.m_237113_(Component.m_237115_("item.upgradable_pickaxe.dimensional_pickaxe").getString()
                                                                                                                    .substring(12, 13)).m_130948_(Style.f_131099_.m_131148_(TextColor.m_131268_("#4e8f75")))
                                                                                                                    .m_7220_(Component.m_237113_(Component.m_237115_("item.upgradable_pickaxe.dimensional_pickaxe").getString()
                                                                                                                            .substring(13, 14)).m_130948_(Style.f_131099_.m_131148_(TextColor.m_131268_("#519278")))
                                                                                                                            .m_7220_(Component.m_237113_(Component.m_237115_("item.upgradable_pickaxe.dimensional_pickaxe").getString()
                                                                                                                                    .substring(14, 15)).m_130948_(Style.f_131099_.m_131148_(TextColor.m_131268_("#55957b")))
                                                                                                                                    .m_7220_(Component.m_237113_(Component.m_237115_("item.upgradable_pickaxe.dimensional_pickaxe").getString()
                                                                                                                                            .substring(15, 16)).m_130948_(Style.f_131099_.m_131148_(TextColor.m_131268_("#58987f")))
                                                                                                                                            .m_7220_(Component.m_237113_(Component.m_237115_("item.upgradable_pickaxe.dimensional_pickaxe").getString()
                                                                                                                                                    .substring(16, 17)).m_130948_(Style.f_131099_.m_131148_(TextColor.m_131268_("#5c9b82")))
                                                                                                                                                    .m_7220_(Component.m_237113_(Component.m_237115_("item.upgradable_pickaxe.dimensional_pickaxe").getString()
                                                                                                                                                            .substring(17, 18)).m_130948_(Style.f_131099_.m_131148_(TextColor.m_131268_("#5f9e85")))
                                                                                                                                                            .m_7220_(Component.m_237113_(Component.m_237115_("item.upgradable_pickaxe.dimensional_pickaxe").getString()
                                                                                                                                                                    .substring(18, 19)).m_130948_(Style.f_131099_.m_131148_(TextColor.m_131268_("#63a188")))
                                                                                                                                                                    .m_7220_(Component.m_237113_(Component.m_237115_("item.upgradable_pickaxe.dimensional_pickaxe").getString()
                                                                                                                                                                            .substring(19, 20)).m_130948_(Style.f_131099_.m_131148_(TextColor.m_131268_("#66a48b")))
                                                                                                                                                                            .m_7220_(Component.m_237113_(Component.m_237115_("item.upgradable_pickaxe.dimensional_pickaxe").getString()
                                                                                                                                                                                    .substring(20, 21)).m_130948_(Style.f_131099_.m_131148_(TextColor.m_131268_("#6aa78f")))
                                                                                                                                                                                    .m_7220_(Component.m_237113_(Component.m_237115_("item.upgradable_pickaxe.dimensional_pickaxe").getString()
                                                                                                                                                                                            .substring(21, 22)).m_130948_(Style.f_131099_.m_131148_(TextColor.m_131268_("#6aa78f"))))))))))))))))))))))));
        }
        if (getStageTag(stack) == 6) {
            // 17 characters. The first color is given by the name "light_purple" rather than a hex
            // string, and the last three characters share one color.
            return Component.m_237113_(Component.m_237115_("item.upgradable_pickaxe.worlds_breaker").getString()
                    .substring(0, 1)).m_130948_(Style.f_131099_.m_131148_(TextColor.m_131268_("light_purple")))
                    .m_7220_(Component.m_237113_(Component.m_237115_("item.upgradable_pickaxe.worlds_breaker").getString()
                            .substring(1, 2)).m_130948_(Style.f_131099_.m_131148_(TextColor.m_131268_("#f93af9")))
                            .m_7220_(Component.m_237113_(Component.m_237115_("item.upgradable_pickaxe.worlds_breaker").getString()
                                    .substring(2, 3)).m_130948_(Style.f_131099_.m_131148_(TextColor.m_131268_("#f436f4")))
                                    .m_7220_(Component.m_237113_(Component.m_237115_("item.upgradable_pickaxe.worlds_breaker").getString()
                                            .substring(3, 4)).m_130948_(Style.f_131099_.m_131148_(TextColor.m_131268_("#f031f0")))
                                            .m_7220_(Component.m_237113_(Component.m_237115_("item.upgradable_pickaxe.worlds_breaker").getString()
                                                    .substring(4, 5)).m_130948_(Style.f_131099_.m_131148_(TextColor.m_131268_("#eb2deb")))
                                                    .m_7220_(Component.m_237113_(Component.m_237115_("item.upgradable_pickaxe.worlds_breaker").getString()
                                                            .substring(5, 6)).m_130948_(Style.f_131099_.m_131148_(TextColor.m_131268_("#e728e7")))
                                                            .m_7220_(Component.m_237113_(Component.m_237115_("item.upgradable_pickaxe.worlds_breaker").getString()
                                                                    .substring(6, 7)).m_130948_(Style.f_131099_.m_131148_(TextColor.m_131268_("#e224e2")))
                                                                    .m_7220_(Component.m_237113_(Component.m_237115_("item.upgradable_pickaxe.worlds_breaker").getString()
                                                                            .substring(7, 8)).m_130948_(Style.f_131099_.m_131148_(TextColor.m_131268_("#de1fde")))
                                                                            .m_7220_(Component.m_237113_(Component.m_237115_("item.upgradable_pickaxe.worlds_breaker").getString()
                                                                                    .substring(8, 9)).m_130948_(Style.f_131099_.m_131148_(TextColor.m_131268_("#d91bd9")))
                                                                                    .m_7220_(Component.m_237113_(Component.m_237115_("item.upgradable_pickaxe.worlds_breaker").getString()
                                                                                            .substring(9, 10)).m_130948_(Style.f_131099_.m_131148_(TextColor.m_131268_("#d91bd9")))
                                                                                            .m_7220_(Component.m_237113_(Component.m_237115_("item.upgradable_pickaxe.worlds_breaker").getString()
                                                                                                    .substring(10, 11)).m_130948_(Style.f_131099_.m_131148_(TextColor.m_131268_("#d416d4")))
                                                                                                    .m_7220_(Component.m_237113_(Component.m_237115_("item.upgradable_pickaxe.worlds_breaker").getString()
                                                                                                            .substring(11, 12)).m_130948_(Style.f_131099_.m_131148_(TextColor.m_131268_("#d012d0")))
                                                                                                            .m_7220_(Component.m_237113_(Component.m_237115_("item.upgradable_pickaxe.worlds_breaker").getString()
                                                                                                                    .substring(12, 13)).m_130948_(Style.f_131099_.m_131148_(TextColor.m_131268_("#cb0dcb")))
                                                                                                                    .m_7220_(Component.m_237113_(Component.m_237115_("item.upgradable_pickaxe.worlds_breaker").getString()
                                                                                                                            .substring(13, 14)).m_130948_(Style.f_131099_.m_131148_(TextColor.m_131268_("#c709c7")))
                                                                                                                            .m_7220_(Component.m_237113_(Component.m_237115_("item.upgradable_pickaxe.worlds_breaker").getString()
                                                                                                                                    .substring(14, 15)).m_130948_(Style.f_131099_.m_131148_(TextColor.m_131268_("#c204c2")))
                                                                                                                                    .m_7220_(Component.m_237113_(Component.m_237115_("item.upgradable_pickaxe.worlds_breaker").getString()
                                                                                                                                            .substring(15, 16)).m_130948_(Style.f_131099_.m_131148_(TextColor.m_131268_("#c204c2")))
                                                                                                                                            .m_7220_(Component.m_237113_(Component.m_237115_("item.upgradable_pickaxe.worlds_breaker").getString()
                                                                                                                                                    .substring(16, 17)).m_130948_(Style.f_131099_.m_131148_(TextColor.m_131268_("#c204c2")))))))))))))))))));
        }
        // Fallback for stage values outside 0 to 6, such as a tag holding 7.
        return Component.m_237115_("item.upgradable_pickaxe.pickaxe");
    }

    /**
     * For MAINHAND, returns exactly two modifiers and nothing from the superclass: f_22281_ grows
     * with the stage, while f_22283_ is fixed at -2.8. Other slots get the superclass map.
     */
    @Override
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot slot, ItemStack stack) {
        if (slot == EquipmentSlot.MAINHAND) {
            ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
            // The amount is 1 + stage with ADDITION, so stage 0 gives 1 and stage 6 gives 7; an
            // unset stage reads as 0. The modifier id is the inherited field f_41374_.
            builder.put(Attributes.f_22281_, new AttributeModifier(f_41374_, "Weapon modifier", 1 + getStageTag(stack), AttributeModifier.Operation.ADDITION));
            builder.put(Attributes.f_22283_, new AttributeModifier(f_41375_, "Weapon modifier", -2.8F, AttributeModifier.Operation.ADDITION));
            return builder.build();
        }
        return super.getAttributeModifiers(slot, stack);
    }

    /**
     * Writes value as an int under QUEST + id on the tag from m_41784_, so id 2 writes "quest2".
     * getQuestTag reads the same key.
     */
    public static void putQuestTag(ItemStack stack, int value, int id) {
        stack.m_41784_().m_128405_(QUEST + id, value);
    }

    /**
     * A null tag from m_41783_ reads as 0, so an untouched stack's counters start at 0 without any
     * write.
     */
    public static int getQuestTag(ItemStack stack, int id) {
        CompoundTag compoundnbt = stack.m_41783_();
        return compoundnbt != null ? compoundnbt.m_128451_(QUEST + id) : 0;
    }

    /**
     * In this class it is called only by stageUp.
     */
    public static void putStageTag(ItemStack stack, int value) {
        stack.m_41784_().m_128405_(STAGE, value);
    }

    /**
     * A null tag reads as 0, the first stage. Every stage branch in this class goes through this
     * getter, so all of them see the value last stored by putStageTag.
     */
    public static int getStageTag(ItemStack stack) {
        CompoundTag compoundnbt = stack.m_41783_();
        return compoundnbt != null ? compoundnbt.m_128451_(STAGE) : 0;
    }

}
