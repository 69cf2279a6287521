/*
 * Defines an item that the player holds up like a horn for 70 ticks. use starts the hold, then the
 * game calls onUseTick each tick with the remaining count and finishUsingItem when the count runs
 * out. On the client it spawns smoke, and on the server it plays crackle sounds. When the hold
 * completes, the server applies a set of status effects and removes one item unless the player is
 * in creative. Releasing early skips finishUsingItem, so no effects apply and no item is used.
 */
package com.peldefen.highcraft.items.customs;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class SmokeableJoint extends Item {

    public SmokeableJoint(Properties properties) {
        // This food call replaces any food properties the caller set, so every instance has
        // nutrition 0 and is always edible, while the caller's stack size and rarity are kept.
        super(properties.food(new FoodProperties.Builder().nutrition(0).alwaysEdible().build()));
    }

    // Call when right-clicked to start the action
    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        ItemStack itemStack = player.getItemInHand(hand);
        player.startUsingItem(hand);
        return InteractionResultHolder.consume(itemStack);
    }

    // Set duration of the action (in ticks)
    @Override
    public int getUseDuration(ItemStack stack) {
        // 70 ticks at 20 per second is 3.5 seconds, after which finishUsingItem runs.
        return 70; // Approximately 3.5 seconds
    }

    // Specify the type of animation
    @Override
    public UseAnim getUseAnimation(ItemStack stack) {
        return UseAnim.TOOT_HORN; // Held up to the mouth like a horn
    }

    @Override
    public void onUseTick(Level level, LivingEntity entity, ItemStack stack, int remainingUseTicks) {
        if (level.isClientSide && entity instanceof Player player) {
            RandomSource rand = level.getRandom();

            // Over a full 70-tick hold this spawns about 70 × 0.3 = 21 puffs on average.
            if (rand.nextFloat() < 0.3f) { // chance per tick
                Vec3 look = player.getLookAngle();
                // The puff starts half a block ahead along the horizontal look direction and 0.2
                // below the eyes, then drifts that way at 0.05 per look unit with a slight rise.
                double x = player.getX() + look.x * 0.5;
                double y = player.getEyeY() - 0.2;
                double z = player.getZ() + look.z * 0.5;

                level.addParticle(ParticleTypes.CAMPFIRE_COSY_SMOKE,
                        x, y, z,
                        look.x * 0.05, 0.01, look.z * 0.05
                );
            }
        }

        // Add subtle sound feedback every second
        if (!level.isClientSide && remainingUseTicks % 20 == 0) {
            // remainingUseTicks counts down from 70, so this fires at 60, 40 and 20 remaining. The
            // pitch falls between 1.1 and 1.3, and a null player sends the sound to every nearby
            // listener, the user included.
            level.playSound(null, entity.blockPosition(),
                    SoundEvents.CAMPFIRE_CRACKLE, SoundSource.PLAYERS,
                    0.4f, 1.1f + level.getRandom().nextFloat() * 0.2f
            );
        }
    }

    // Executed when the action is completed
    @Override
    public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity entity) {
        // Effects and stack changes happen only on the server and only for players; for any other
        // entity the stack comes back unchanged.
        if (!level.isClientSide && entity instanceof Player player) {
            // Apply effects
            player.addEffect(new MobEffectInstance(MobEffects.CONFUSION, 20 * 50, 10)); // 50 sec
            // Durations are in ticks at 20 per second, so 20 × 15 = 300 ticks is 15 s; amplifiers
            // are zero-based, so 1 means level II.
            player.addEffect(new MobEffectInstance(MobEffects.JUMP, 20 * 15, 1)); // 15 sec
            player.addEffect(new MobEffectInstance(MobEffects.SLOW_FALLING, 20 * 20, 1));
            player.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 20 * 20, 5));
            // 40 × 20 = 800 ticks is 40 s of hunger at amplifier 15.
            player.addEffect(new MobEffectInstance(MobEffects.HUNGER, 40 * 20, 15));
            player.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 20 * 20, 1));
            player.addEffect(new MobEffectInstance(MobEffects.DIG_SLOWDOWN, 20 * 20, 5));
            // 20 ticks is one second of poison.
            player.addEffect(new MobEffectInstance(MobEffects.POISON, 20 * 1, 1));
            player.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, 10 * 1, 1));
            // Blindness above and levitation here each last 10 ticks, half a second, and amplifier
            // 2 gives levitation level III.
            player.addEffect(new MobEffectInstance(MobEffects.LEVITATION, 10, 2));
            level.playSound(null, player.blockPosition(),
                    SoundEvents.GENERIC_EXTINGUISH_FIRE, SoundSource.PLAYERS,
                    0.35f, 1.0f
            );


            // Consume item
            if (!player.getAbilities().instabuild) {
                // Creative players keep the stack.
                stack.shrink(1);
            }
        }
        // The same stack is returned; once it shrinks to zero, the game treats it as empty.
        return stack;
    }
}
