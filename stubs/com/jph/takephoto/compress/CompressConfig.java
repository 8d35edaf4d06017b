/* Stand-in for TakePhoto 4.0.x (com.jph.takephoto), which no registry serves: how small a photo must become. */
package com.jph.takephoto.compress;

import java.io.Serializable;

public class CompressConfig implements Serializable {
    private int maxSize;
    private int maxPixel;

    public int getMaxSize() {
        return maxSize;
    }

    public int getMaxPixel() {
        return maxPixel;
    }

    /** Keeping the uncompressed original too; this stand-in never deletes it. */
    public void enableReserveRaw(boolean reserve) {
    }

    public static class Builder {
        private final CompressConfig config = new CompressConfig();

        /** @param maxSize bytes */
        public Builder setMaxSize(int maxSize) {
            config.maxSize = maxSize;
            return this;
        }

        /** @param maxPixel the longest side in pixels */
        public Builder setMaxPixel(int maxPixel) {
            config.maxPixel = maxPixel;
            return this;
        }

        /**
         * Ignored here; the library deletes the raw original when false.
         */
        public Builder enableReserveRaw(boolean reserve) {
            return this;
        }

        public CompressConfig create() {
            return config;
        }
    }
}
