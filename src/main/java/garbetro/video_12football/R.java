package garbetro.video_12football;

public final class R {
    public static final class attr {
        public static final int backgroundColor=0x7f010000;
        public static final int backgroundTransparent=0x7f010004;
        public static final int refreshInterval=0x7f010003;
        public static final int testing=0x7f010002;
        public static final int textColor=0x7f010001;
    }
    public static final class drawable {
        public static final int btn_face_book=0x7f020000;
        public static final int btn_face_pause=0x7f020001;
        public static final int btn_face_play=0x7f020002;
        public static final int btn_face_stop=0x7f020003;
        public static final int btn_face_sys=0x7f020004;
        public static final int dict_tab_icon=0x7f020005;
        public static final int icon=0x7f020006;
        public static final int icon_min=0x7f020007;
        public static final int icon_min_black=0x7f020008;
        public static final int movecont=0x7f020009;
        public static final int process_thumb=0x7f02000a;
        public static final int process_thumb2=0x7f02000b;
        public static final int processbar_bg=0x7f02000c;
        public static final int processbar_fill=0x7f02000d;
        public static final int processbar_fill_2=0x7f02000e;
        public static final int qq_btn_normal=0x7f02000f;
        public static final int qq_btn_pressed=0x7f020010;
        public static final int qq_btn_selected=0x7f020011;
        public static final int seekbar_style=0x7f020012;
        public static final int seekbar_style2=0x7f020013;
        public static final int seekbar_style_vol=0x7f020014;
        public static final int t01=0x7f020015;
        public static final int t02=0x7f020016;
        public static final int t03=0x7f020017;
        public static final int t04=0x7f020018;
        public static final int t05=0x7f020019;
        public static final int t06=0x7f02001a;
        public static final int t07=0x7f02001b;
        public static final int t08=0x7f02001c;
        public static final int thumb=0x7f02001d;
        public static final int thumb_vol=0x7f02001e;
        public static final int tran_tab=0x7f02001f;
        public static final int tran_tab_icon=0x7f020020;
        public static final int tran_tab_selected=0x7f020021;
        public static final int wgt_btn_book=0x7f020022;
        public static final int wgt_btn_book_pressed=0x7f020023;
        public static final int wgt_btn_pause=0x7f020024;
        public static final int wgt_btn_pause_pressed=0x7f020025;
        public static final int wgt_btn_play=0x7f020026;
        public static final int wgt_btn_play_pressed=0x7f020027;
        public static final int wgt_btn_stop=0x7f020028;
        public static final int wgt_btn_stop_pressed=0x7f020029;
        public static final int wgt_btn_sys=0x7f02002a;
        public static final int wgt_btn_sys_pressed=0x7f02002b;
        public static final int wiki_tab=0x7f02002c;
        public static final int wiki_tab_icon=0x7f02002d;
        public static final int wiki_tab_selected=0x7f02002e;
    }
    public static final class id {
        public static final int AdCasee=0x7f06000a;
        public static final int AdWaps_market=0x7f060007;
        public static final int Adyoumi=0x7f06000d;
        public static final int ButtonReturn=0x7f06001a;
        public static final int LinearLayoutAbout_back=0x7f060019;
        public static final int LinearLayoutAbout_ok=0x7f060000;
        public static final int LinearLayoutScroll=0x7f060002;
        public static final int LinearLayoutVideo=0x7f06000b;
        public static final int LinearLayoutmemo=0x7f060004;
        public static final int ScrollViewMain=0x7f060003;
        public static final int SpinnerMusic=0x7f060008;
        public static final int TextView01=0x7f06000f;
        public static final int TextViewAuthor=0x7f060014;
        public static final int TextViewCopy=0x7f060015;
        public static final int TextViewDevice=0x7f060018;
        public static final int TextViewDoc=0x7f060010;
        public static final int TextViewEN=0x7f060021;
        public static final int TextViewID=0x7f060020;
        public static final int TextViewMemo=0x7f060005;
        public static final int TextViewProduct=0x7f060012;
        public static final int TextViewSt=0x7f060009;
        public static final int TextViewThank=0x7f060016;
        public static final int TextViewVer=0x7f060013;
        public static final int TextViewWeb=0x7f060017;
        public static final int about=0x7f060024;
        public static final int content_text=0x7f06001f;
        public static final int down=0x7f060022;
        public static final int exit=0x7f060025;
        public static final int mSurfaceView1=0x7f06000c;
        public static final int notify_image=0x7f06001d;
        public static final int notify_layout=0x7f06001b;
        public static final int notify_text=0x7f06001e;
        public static final int play=0x7f060023;
        public static final int relative=0x7f06001c;
        public static final int report_back=0x7f060001;
        public static final int widget_layout_Blue=0x7f060006;
        public static final int widget_layout_green=0x7f060011;
        public static final int widget_layout_red=0x7f06000e;
    }
    public static final class layout {
        public static final int book=0x7f030000;
        public static final int main=0x7f030001;
        public static final int push_layout=0x7f030002;
        public static final int vlist=0x7f030003;
    }
    public static final class menu {
        public static final int menu=0x7f050000;
    }
    public static final class string {
        public static final int app_name=0x7f040001;
        public static final int hello=0x7f040000;
        public static final int tab_1=0x7f040002;
        public static final int tab_2=0x7f040003;
        public static final int tab_3=0x7f040004;
        public static final int time_init=0x7f040005;
    }
    public static final class styleable {
        public static final int[] com_wooboo_adlib_android_WoobooAdView = {
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003
        };
        public static final int com_wooboo_adlib_android_WoobooAdView_backgroundColor = 0;
        public static final int com_wooboo_adlib_android_WoobooAdView_refreshInterval = 3;
        public static final int com_wooboo_adlib_android_WoobooAdView_testing = 2;
        public static final int com_wooboo_adlib_android_WoobooAdView_textColor = 1;
        public static final int[] net_youmi_android_AdView = {
            0x7f010004
        };
        public static final int net_youmi_android_AdView_backgroundTransparent = 0;
    }
}
