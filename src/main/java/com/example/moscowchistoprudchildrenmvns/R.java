package com.example.moscowchistoprudchildrenmvns;

public final class R {

    public static final class color {
        public static int black = 2131034145;
        public static int white = 2131034883;

        private color() {}
    }

    public static final class drawable {
        public static int edittext_bg = 2131165319;
        public static int ic_close = 2131165329;
        public static int ic_comment = 2131165330;
        public static int ic_default_favicon = 2131165331;
        public static int ic_launcher_background = 2131165333;
        public static int ic_launcher_foreground = 2131165334;
        public static int moscow_chistoprud_children_mvns = 2131165364;

        private drawable() {}
    }

    public static final class id {
        public static int goButton = 2131230922;
        public static int tabClose = 2131231151;
        public static int tabComment = 2131231152;
        public static int tabFavicon = 2131231153;
        public static int tabRoot = 2131231155;
        public static int tabTitle = 2131231156;
        public static int tabsRecycler = 2131231157;
        public static int urlBar = 2131231207;
        public static int urlInput = 2131231208;
        public static int webView = 2131231219;

        private id() {}
    }

    public static final class layout {
        public static int activity_main = 2131427356;
        public static int item_tab = 2131427375;
        public static int menu_tabs = 2131427395;

        private layout() {}
    }

    public static final class mipmap {
        public static int moscow_chistoprud_children_mvns = 2131558400;

        private mipmap() {}
    }

    public static final class string {
        public static int app_name = 2131689500;

        private string() {}
    }

    public static final class style {
        public static int Base_Theme_MoscowChistoprudChildrenMVNS = 2131755128;
        public static int Theme_MoscowChistoprudChildrenMVNS = 2131755634;

        private style() {}
    }

    public static final class xml {
        public static int backup_rules = 2131886080;
        public static int data_extraction_rules = 2131886081;

        private xml() {}
    }

    private R() {}
}
