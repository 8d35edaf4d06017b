/* Stand-in for TakePhoto 4.0.x (com.jph.takephoto), which no registry serves: where photos are picked from. */
package com.jph.takephoto.model;

public class TakePhotoOptions {

    public static class Builder {
        /** The system album is always used here. */
        public Builder setWithOwnGallery(boolean own) {
            return this;
        }

        /**
         * Ignored; the library rotates photos upright when true.
         */
        public Builder setCorrectImage(boolean correct) {
            return this;
        }

        public TakePhotoOptions create() {
            return new TakePhotoOptions();
        }
    }
}
