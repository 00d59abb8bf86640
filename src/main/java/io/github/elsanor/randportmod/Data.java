/*
 * A single shared list pairing each player UUID with that player's remaining countdown ticks.
 */
package io.github.elsanor.randportmod;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.apache.commons.lang3.tuple.MutablePair;

public class Data {
    public static List<MutablePair<UUID,Integer>> playersTickMap = new ArrayList<>();
}
