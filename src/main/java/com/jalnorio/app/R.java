package com.jalnorio.app;

public final class R {
    private R() {}

    public static final class mipmap {
        private mipmap() {}

        public static final int ic_launcher = 0x7f0c0000;

        public static final int ic_launcher_round = 0x7f0c0001;
    }

    public static final class drawable {
        private drawable() {}

        public static final int ic_launcher_background = 0x7f07005d;

        public static final int ic_launcher_foreground = 0x7f07005e;
    }

    public static final class string {
        private string() {}

        public static final int app_name = 0x7f0d001c;

        public static final int diagnostics_disclosure_body = 0x7f0d0024;

        public static final int diagnostics_disclosure_continue = 0x7f0d0025;

        public static final int diagnostics_disclosure_title = 0x7f0d0026;

        public static final int diagnostics_settings_label = 0x7f0d0027;

        public static final int privacy_policy_url = 0x7f0d0028;
    }

    public static final class color {
        private color() {}

        public static final int white = 0x7f05005a;

        public static final int black = 0x7f050021;
    }

    public static final class style {
        private style() {}

        public static final int Theme_JalnoRio = 0x7f0e010a;
    }

    public static final class xml {
        private xml() {}

        public static final int backup_rules = 0x7f100000;

        public static final int data_extraction_rules = 0x7f100001;

        public static final int file_paths = 0x7f100002;

        public static final int network_security_config = 0x7f100003;
    }
}
