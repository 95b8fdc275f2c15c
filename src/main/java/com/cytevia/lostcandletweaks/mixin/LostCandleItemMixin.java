/*
 * Replaces the whole body of LostCandleItem's m_6225_ with an ore search driven by the
 * configurable table. When level.f_46443_ is true, it checks the positions around the player and
 * reports the first listed block with a sound and a colored name message. If no listed block is
 * found, it plays a quieter sound instead. Otherwise it only passes the item and 60 to m_41524_ on
 * the player's m_36335_().
 */
package com.cytevia.lostcandletweaks.mixin;

import com.cytevia.lostcandletweaks.LostCandleOreHelper;

import fuzs.illagerinvasion.world.item.LostCandleItem;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

@Mixin(LostCandleItem.class)
public class LostCandleItemMixin {

    @Overwrite
    public InteractionResult m_6225_(UseOnContext context) {
        Level level = context.m_43725_();
        Player player = context.m_43723_();
        
        // The search, sounds and message all run only on this branch; the other branch does no
        // scanning.
        if (level.f_46443_) {
            LostCandleItem self = (LostCandleItem)(Object)this;
            var playerPos = player.m_20183_();
            boolean foundOre = false;
            
            // Walks what BlockPos.m_121925_ yields for the player's position with 8, 8, 8,
            // checking each block against the table.
            for (BlockPos pos : BlockPos.m_121925_(playerPos, 8, 8, 8)) {
                BlockState blockstate = level.m_8055_(pos);
                Block block = blockstate.m_60734_();
                
                if (LostCandleOreHelper.isListedOre(block)) {
                    ChatFormatting color = LostCandleOreHelper.getColor(block);
                    Component blockName = block.m_49954_().m_130940_(color);
                    level.m_5594_(player, player.m_20183_(), SoundEvents.f_144243_, SoundSource.AMBIENT, 1.0F, 1.0F);
                    // The message key is the item's m_5524_() text plus ".foundNearby", with the
                    // colored block name as its argument.
                    player.m_5661_(Component.m_237110_(self.m_5524_() + ".foundNearby", blockName), true);
                    foundOre = true;
                    // Stopping at the first match means one use reports a single block: whichever
                    // comes first in the walk, not necessarily the nearest one.
                    break;
                }
            }
            
            // Reached only when no listed block was found; played at volume 0.6, against 1.0 for a
            // hit.
            if (!foundOre) {
                level.m_5594_(player, player.m_20183_(), SoundEvents.f_11937_, SoundSource.AMBIENT, 0.6F, 1.0F);
            }
        } else {
            player.m_36335_().m_41524_((LostCandleItem)(Object)this, 60);
        }

        // The result depends on f_46443_ alone, so it is the same whether or not an ore was found.
        return InteractionResult.m_19078_(level.f_46443_);
    }
}
