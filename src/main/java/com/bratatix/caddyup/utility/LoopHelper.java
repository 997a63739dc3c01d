package com.bratatix.caddyup.utility;

import com.bratatix.caddyup.data.api.response.TeeTimeResponseV2;
import com.bratatix.caddyup.data.models.Loop;
import com.bratatix.caddyup.data.models.PendingLoopV2;
import com.bratatix.caddyup.data.models.PendingMultiPlayerLoop;
import com.bratatix.caddyup.data.models.Player;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the tee-time list of the server into the loops the loops tab shows, and formats golfer
 * lines.
 */
public class LoopHelper {

    /**
     * One loop per tee time, seen from the given caddy, with the golfer and loop type of each slot
     * paired by index. Tee times without slots are left out; a null list gives an empty one.
     */
    public static List<PendingMultiPlayerLoop> processTeeTimeResponses(List<TeeTimeResponseV2> teeTimes, int caddyId) {
        List<PendingMultiPlayerLoop> loops = new ArrayList<>();
        if (teeTimes == null) {
            return loops;
        }

        for (TeeTimeResponseV2 teeTime : teeTimes) {
            List<PendingLoopV2> slots = teeTime.getPendingLoops();
            if (slots == null || slots.isEmpty()) {
                continue;
            }

            PendingMultiPlayerLoop loop = new PendingMultiPlayerLoop(teeTime, caddyId);
            for (PendingLoopV2 slot : slots) {
                if (slot.getPlayer() != null) {
                    loop.addPlayer(slot.getPlayer());
                    loop.addLoop(new Loop(slot.getLoopType()));
                }
            }
            loops.add(loop);
        }

        return loops;
    }

    public static String formatNameAndLoopTypeString(Player player, Loop loop) {
        return formatNameAndLoopTypeStringMinimal(player.getFullName(), loop.getLoopType());
    }

    /**
     * "Name (loop type)", or the name alone when there is no loop type.
     */
    public static String formatNameAndLoopTypeStringMinimal(String name, String loopType) {
        if (loopType == null || loopType.isEmpty()) {
            return name;
        }
        return name + " (" + loopType + ")";
    }
}
