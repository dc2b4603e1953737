package com.belvevik.shooter.counter.strike.shooting.resources;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int abc=2131099648;
        public static final int notify_icon_small=2131099790;

        private drawable() {
        }
    }

    public static final class raw {
        public static final int boing=2131427328;

        private raw() {
        }
    }


    public static final class xml {

        public static final int file_paths=2131689472;
        public static final int network_security_config=2131689473;

        private xml() {
        }
    }
}
