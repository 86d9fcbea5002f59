// Stand-in for Minecraft 1.20.1: a source of random numbers.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {

    /**
     * Backed by java.util.Random, without the game's seeding, forking and other methods.
     */
    static RandomSource m_216327_() {
        Random random = new Random();
        return new RandomSource() {
            @Override
            public int m_188503_(int bound) {
                return random.nextInt(bound);
            }

            @Override
            public float m_188501_() {
                return random.nextFloat();
            }

            @Override
            public double m_188500_() {
                return random.nextDouble();
            }
        };
    }

    int m_188503_(int bound);

    float m_188501_();

    double m_188500_();

    default int m_216339_(int origin, int bound) {
        return origin + m_188503_(bound - origin);
    }
}
