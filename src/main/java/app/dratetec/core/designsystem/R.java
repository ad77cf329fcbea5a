package app.dratetec.core.designsystem;

public final class R {
    private R() {}

    public static final class anim {
        private anim() {}

        public static final int activity_close_enter = 0x7f01000c;

        public static final int activity_close_exit = 0x7f01000d;

        public static final int activity_open_enter = 0x7f01000e;

        public static final int activity_open_exit = 0x7f01000f;

        public static final int explode = 0x7f010020;

        public static final int fast_out_extra_slow_in = 0x7f010021;

        public static final int linear_interpolator = 0x7f010027;

        public static final int slide_from_end = 0x7f010034;

        public static final int slide_from_start = 0x7f010035;

        public static final int slide_to_end = 0x7f010036;

        public static final int slide_to_start = 0x7f010037;

        public static final int standard_accelerate = 0x7f010038;
    }

    public static final class attr {
        private attr() {}

        public static final int actionBarSizeWithSubtitle = 0x7f040010;

        public static final int collectionCardAvatarCornerRadius = 0x7f04011b;

        public static final int collectionCardAvatarSize = 0x7f04011c;

        public static final int collectionCardBackground = 0x7f04011d;

        public static final int collectionCardDescriptionTextColor = 0x7f04011e;

        public static final int collectionCardDescriptionTextSize = 0x7f04011f;

        public static final int collectionCardDiscoverableTextColor = 0x7f040120;

        public static final int collectionCardDiscoverableTextSize = 0x7f040121;

        public static final int collectionCardItemCountTextColor = 0x7f040122;

        public static final int collectionCardItemCountTextSize = 0x7f040123;

        public static final int collectionCardNameTextColor = 0x7f040124;

        public static final int collectionCardNameTextSize = 0x7f040125;

        public static final int collectionCardOwnerTextColor = 0x7f040126;

        public static final int collectionCardOwnerTextSize = 0x7f040127;

        public static final int collectionCardSensitiveTextColor = 0x7f040128;

        public static final int collectionCardSensitiveTextSize = 0x7f040129;

        public static final int collectionCardViewStyle = 0x7f04012a;

        public static final int favoriteIconColor = 0x7f04027f;

        public static final int format = 0x7f0402b9;

        public static final int graphColor = 0x7f0402c2;

        public static final int graphViewStyle = 0x7f0402c3;

        public static final int iconColor = 0x7f040300;

        public static final int iconEnd = 0x7f040301;

        public static final int iconStart = 0x7f040308;

        public static final int labelTextSize = 0x7f04035c;

        public static final int lineWidth = 0x7f0403b1;

        public static final int metaColor = 0x7f040425;

        public static final int pollViewStyle = 0x7f0404aa;

        public static final int previewCardAuthorTextColor = 0x7f0404c5;

        public static final int previewCardAuthorTextSize = 0x7f0404c6;

        public static final int previewCardAuthorTimelineLinkTextColor = 0x7f0404c7;

        public static final int previewCardAuthorTimelineLinkTextSize = 0x7f0404c8;

        public static final int previewCardAvatarCornerRadius = 0x7f0404c9;

        public static final int previewCardAvatarSize = 0x7f0404ca;

        public static final int previewCardDescriptionTextColor = 0x7f0404cb;

        public static final int previewCardDescriptionTextSize = 0x7f0404cc;

        public static final int previewCardImageHorizontalWidth = 0x7f0404cd;

        public static final int previewCardImageVerticalHeight = 0x7f0404ce;

        public static final int previewCardInfoBackground = 0x7f0404cf;

        public static final int previewCardTitleTextColor = 0x7f0404d0;

        public static final int previewCardTitleTextSize = 0x7f0404d1;

        public static final int previewCardViewStyle = 0x7f0404d2;

        public static final int primaryLineColor = 0x7f0404d6;

        public static final int pronounsChipStyle = 0x7f0404d9;

        public static final int proportionalTrending = 0x7f0404da;

        public static final int secondaryLineColor = 0x7f04050f;

        public static final int status_text_large = 0x7f040586;

        public static final int status_text_medium = 0x7f040587;

        public static final int status_text_small = 0x7f040588;

        public static final int textColorDisabled = 0x7f04060c;

        public static final int windowBackgroundColor = 0x7f0406a8;
    }

    public static final class bool {
        private bool() {}

        public static final int show_small_toot_button = 0x7f050007;
    }

    public static final class color {
        private color() {}

        public static final int abc_decor_view_status_guard = 0x7f060005;

        public static final int abc_decor_view_status_guard_light = 0x7f060006;

        /**
         * Scrim color behind overlaying elements in account header.
         */
        public static final int account_header_scrim = 0x7f060021;

        public static final int black = 0x7f060029;

        public static final int botBadgeBackground = 0x7f06002a;

        public static final int botBadgeForeground = 0x7f06002b;

        public static final int color_background_transparent_60 = 0x7f06003e;

        public static final int compound_button_color = 0x7f060040;

        public static final int favoriteButtonActiveColor = 0x7f06007e;

        public static final int ic_launcher_background = 0x7f060083;

        public static final int icon_background = 0x7f060084;

        public static final int icon_highlight = 0x7f060085;

        public static final int md_theme_dark_background = 0x7f06038c;

        public static final int md_theme_dark_background_highContrast = 0x7f06038d;

        public static final int md_theme_dark_background_mediumContrast = 0x7f06038e;

        public static final int md_theme_dark_error = 0x7f06038f;

        public static final int md_theme_dark_errorContainer = 0x7f060390;

        public static final int md_theme_dark_errorContainer_highContrast = 0x7f060391;

        public static final int md_theme_dark_errorContainer_mediumContrast = 0x7f060392;

        public static final int md_theme_dark_error_highContrast = 0x7f060393;

        public static final int md_theme_dark_error_mediumContrast = 0x7f060394;

        public static final int md_theme_dark_inverseOnSurface = 0x7f060395;

        public static final int md_theme_dark_inverseOnSurface_highContrast = 0x7f060396;

        public static final int md_theme_dark_inverseOnSurface_mediumContrast = 0x7f060397;

        public static final int md_theme_dark_inversePrimary = 0x7f060398;

        public static final int md_theme_dark_inversePrimary_highContrast = 0x7f060399;

        public static final int md_theme_dark_inversePrimary_mediumContrast = 0x7f06039a;

        public static final int md_theme_dark_inverseSurface = 0x7f06039b;

        public static final int md_theme_dark_inverseSurface_highContrast = 0x7f06039c;

        public static final int md_theme_dark_inverseSurface_mediumContrast = 0x7f06039d;

        public static final int md_theme_dark_onBackground = 0x7f06039e;

        public static final int md_theme_dark_onBackground_highContrast = 0x7f06039f;

        public static final int md_theme_dark_onBackground_mediumContrast = 0x7f0603a0;

        public static final int md_theme_dark_onError = 0x7f0603a1;

        public static final int md_theme_dark_onErrorContainer = 0x7f0603a2;

        public static final int md_theme_dark_onErrorContainer_highContrast = 0x7f0603a3;

        public static final int md_theme_dark_onErrorContainer_mediumContrast = 0x7f0603a4;

        public static final int md_theme_dark_onError_highContrast = 0x7f0603a5;

        public static final int md_theme_dark_onError_mediumContrast = 0x7f0603a6;

        public static final int md_theme_dark_onPrimary = 0x7f0603a7;

        public static final int md_theme_dark_onPrimaryContainer = 0x7f0603a8;

        public static final int md_theme_dark_onPrimaryContainer_highContrast = 0x7f0603a9;

        public static final int md_theme_dark_onPrimaryContainer_mediumContrast = 0x7f0603aa;

        public static final int md_theme_dark_onPrimaryFixed = 0x7f0603ab;

        public static final int md_theme_dark_onPrimaryFixedVariant = 0x7f0603ac;

        public static final int md_theme_dark_onPrimaryFixedVariant_highContrast = 0x7f0603ad;

        public static final int md_theme_dark_onPrimaryFixedVariant_mediumContrast = 0x7f0603ae;

        public static final int md_theme_dark_onPrimaryFixed_highContrast = 0x7f0603af;

        public static final int md_theme_dark_onPrimaryFixed_mediumContrast = 0x7f0603b0;

        public static final int md_theme_dark_onPrimary_highContrast = 0x7f0603b1;

        public static final int md_theme_dark_onPrimary_mediumContrast = 0x7f0603b2;

        public static final int md_theme_dark_onSecondary = 0x7f0603b3;

        public static final int md_theme_dark_onSecondaryContainer = 0x7f0603b4;

        public static final int md_theme_dark_onSecondaryContainer_highContrast = 0x7f0603b5;

        public static final int md_theme_dark_onSecondaryContainer_mediumContrast = 0x7f0603b6;

        public static final int md_theme_dark_onSecondaryFixed = 0x7f0603b7;

        public static final int md_theme_dark_onSecondaryFixedVariant = 0x7f0603b8;

        public static final int md_theme_dark_onSecondaryFixedVariant_highContrast = 0x7f0603b9;

        public static final int md_theme_dark_onSecondaryFixedVariant_mediumContrast = 0x7f0603ba;

        public static final int md_theme_dark_onSecondaryFixed_highContrast = 0x7f0603bb;

        public static final int md_theme_dark_onSecondaryFixed_mediumContrast = 0x7f0603bc;

        public static final int md_theme_dark_onSecondary_highContrast = 0x7f0603bd;

        public static final int md_theme_dark_onSecondary_mediumContrast = 0x7f0603be;

        public static final int md_theme_dark_onSurface = 0x7f0603bf;

        public static final int md_theme_dark_onSurfaceVariant = 0x7f0603c0;

        public static final int md_theme_dark_onSurfaceVariant_highContrast = 0x7f0603c1;

        public static final int md_theme_dark_onSurfaceVariant_mediumContrast = 0x7f0603c2;

        public static final int md_theme_dark_onSurface_highContrast = 0x7f0603c3;

        public static final int md_theme_dark_onSurface_mediumContrast = 0x7f0603c4;

        public static final int md_theme_dark_onTertiary = 0x7f0603c5;

        public static final int md_theme_dark_onTertiaryContainer = 0x7f0603c6;

        public static final int md_theme_dark_onTertiaryContainer_highContrast = 0x7f0603c7;

        public static final int md_theme_dark_onTertiaryContainer_mediumContrast = 0x7f0603c8;

        public static final int md_theme_dark_onTertiaryFixed = 0x7f0603c9;

        public static final int md_theme_dark_onTertiaryFixedVariant = 0x7f0603ca;

        public static final int md_theme_dark_onTertiaryFixedVariant_highContrast = 0x7f0603cb;

        public static final int md_theme_dark_onTertiaryFixedVariant_mediumContrast = 0x7f0603cc;

        public static final int md_theme_dark_onTertiaryFixed_highContrast = 0x7f0603cd;

        public static final int md_theme_dark_onTertiaryFixed_mediumContrast = 0x7f0603ce;

        public static final int md_theme_dark_onTertiary_highContrast = 0x7f0603cf;

        public static final int md_theme_dark_onTertiary_mediumContrast = 0x7f0603d0;

        public static final int md_theme_dark_outline = 0x7f0603d1;

        public static final int md_theme_dark_outlineVariant = 0x7f0603d2;

        public static final int md_theme_dark_outlineVariant_highContrast = 0x7f0603d3;

        public static final int md_theme_dark_outlineVariant_mediumContrast = 0x7f0603d4;

        public static final int md_theme_dark_outline_highContrast = 0x7f0603d5;

        public static final int md_theme_dark_outline_mediumContrast = 0x7f0603d6;

        public static final int md_theme_dark_primary = 0x7f0603d7;

        public static final int md_theme_dark_primaryContainer = 0x7f0603d8;

        public static final int md_theme_dark_primaryContainer_highContrast = 0x7f0603d9;

        public static final int md_theme_dark_primaryContainer_mediumContrast = 0x7f0603da;

        public static final int md_theme_dark_primaryFixed = 0x7f0603db;

        public static final int md_theme_dark_primaryFixedDim = 0x7f0603dc;

        public static final int md_theme_dark_primaryFixedDim_highContrast = 0x7f0603dd;

        public static final int md_theme_dark_primaryFixedDim_mediumContrast = 0x7f0603de;

        public static final int md_theme_dark_primaryFixed_highContrast = 0x7f0603df;

        public static final int md_theme_dark_primaryFixed_mediumContrast = 0x7f0603e0;

        public static final int md_theme_dark_primary_highContrast = 0x7f0603e1;

        public static final int md_theme_dark_primary_mediumContrast = 0x7f0603e2;

        public static final int md_theme_dark_scrim = 0x7f0603e3;

        public static final int md_theme_dark_scrim_highContrast = 0x7f0603e4;

        public static final int md_theme_dark_scrim_mediumContrast = 0x7f0603e5;

        public static final int md_theme_dark_secondary = 0x7f0603e6;

        public static final int md_theme_dark_secondaryContainer = 0x7f0603e7;

        public static final int md_theme_dark_secondaryContainer_highContrast = 0x7f0603e8;

        public static final int md_theme_dark_secondaryContainer_mediumContrast = 0x7f0603e9;

        public static final int md_theme_dark_secondaryFixed = 0x7f0603ea;

        public static final int md_theme_dark_secondaryFixedDim = 0x7f0603eb;

        public static final int md_theme_dark_secondaryFixedDim_highContrast = 0x7f0603ec;

        public static final int md_theme_dark_secondaryFixedDim_mediumContrast = 0x7f0603ed;

        public static final int md_theme_dark_secondaryFixed_highContrast = 0x7f0603ee;

        public static final int md_theme_dark_secondaryFixed_mediumContrast = 0x7f0603ef;

        public static final int md_theme_dark_secondary_highContrast = 0x7f0603f0;

        public static final int md_theme_dark_secondary_mediumContrast = 0x7f0603f1;

        public static final int md_theme_dark_surface = 0x7f0603f2;

        public static final int md_theme_dark_surfaceBright = 0x7f0603f3;

        public static final int md_theme_dark_surfaceBright_highContrast = 0x7f0603f4;

        public static final int md_theme_dark_surfaceBright_mediumContrast = 0x7f0603f5;

        public static final int md_theme_dark_surfaceContainer = 0x7f0603f6;

        public static final int md_theme_dark_surfaceContainerHigh = 0x7f0603f7;

        public static final int md_theme_dark_surfaceContainerHigh_highContrast = 0x7f0603f8;

        public static final int md_theme_dark_surfaceContainerHigh_mediumContrast = 0x7f0603f9;

        public static final int md_theme_dark_surfaceContainerHighest = 0x7f0603fa;

        public static final int md_theme_dark_surfaceContainerHighest_highContrast = 0x7f0603fb;

        public static final int md_theme_dark_surfaceContainerHighest_mediumContrast = 0x7f0603fc;

        public static final int md_theme_dark_surfaceContainerLow = 0x7f0603fd;

        public static final int md_theme_dark_surfaceContainerLow_highContrast = 0x7f0603fe;

        public static final int md_theme_dark_surfaceContainerLow_mediumContrast = 0x7f0603ff;

        public static final int md_theme_dark_surfaceContainerLowest = 0x7f060400;

        public static final int md_theme_dark_surfaceContainerLowest_highContrast = 0x7f060401;

        public static final int md_theme_dark_surfaceContainerLowest_mediumContrast = 0x7f060402;

        public static final int md_theme_dark_surfaceContainer_highContrast = 0x7f060403;

        public static final int md_theme_dark_surfaceContainer_mediumContrast = 0x7f060404;

        public static final int md_theme_dark_surfaceDim = 0x7f060405;

        public static final int md_theme_dark_surfaceDim_highContrast = 0x7f060406;

        public static final int md_theme_dark_surfaceDim_mediumContrast = 0x7f060407;

        public static final int md_theme_dark_surfaceVariant = 0x7f060408;

        public static final int md_theme_dark_surfaceVariant_highContrast = 0x7f060409;

        public static final int md_theme_dark_surfaceVariant_mediumContrast = 0x7f06040a;

        public static final int md_theme_dark_surface_highContrast = 0x7f06040b;

        public static final int md_theme_dark_surface_mediumContrast = 0x7f06040c;

        public static final int md_theme_dark_tertiary = 0x7f06040d;

        public static final int md_theme_dark_tertiaryContainer = 0x7f06040e;

        public static final int md_theme_dark_tertiaryContainer_highContrast = 0x7f06040f;

        public static final int md_theme_dark_tertiaryContainer_mediumContrast = 0x7f060410;

        public static final int md_theme_dark_tertiaryFixed = 0x7f060411;

        public static final int md_theme_dark_tertiaryFixedDim = 0x7f060412;

        public static final int md_theme_dark_tertiaryFixedDim_highContrast = 0x7f060413;

        public static final int md_theme_dark_tertiaryFixedDim_mediumContrast = 0x7f060414;

        public static final int md_theme_dark_tertiaryFixed_highContrast = 0x7f060415;

        public static final int md_theme_dark_tertiaryFixed_mediumContrast = 0x7f060416;

        public static final int md_theme_dark_tertiary_highContrast = 0x7f060417;

        public static final int md_theme_dark_tertiary_mediumContrast = 0x7f060418;

        public static final int md_theme_light_background = 0x7f060419;

        public static final int md_theme_light_background_highContrast = 0x7f06041a;

        public static final int md_theme_light_background_mediumContrast = 0x7f06041b;

        public static final int md_theme_light_error = 0x7f06041c;

        public static final int md_theme_light_errorContainer = 0x7f06041d;

        public static final int md_theme_light_errorContainer_highContrast = 0x7f06041e;

        public static final int md_theme_light_errorContainer_mediumContrast = 0x7f06041f;

        public static final int md_theme_light_error_highContrast = 0x7f060420;

        public static final int md_theme_light_error_mediumContrast = 0x7f060421;

        public static final int md_theme_light_inverseOnSurface = 0x7f060422;

        public static final int md_theme_light_inverseOnSurface_highContrast = 0x7f060423;

        public static final int md_theme_light_inverseOnSurface_mediumContrast = 0x7f060424;

        public static final int md_theme_light_inversePrimary = 0x7f060425;

        public static final int md_theme_light_inversePrimary_highContrast = 0x7f060426;

        public static final int md_theme_light_inversePrimary_mediumContrast = 0x7f060427;

        public static final int md_theme_light_inverseSurface = 0x7f060428;

        public static final int md_theme_light_inverseSurface_highContrast = 0x7f060429;

        public static final int md_theme_light_inverseSurface_mediumContrast = 0x7f06042a;

        public static final int md_theme_light_onBackground = 0x7f06042b;

        public static final int md_theme_light_onBackground_highContrast = 0x7f06042c;

        public static final int md_theme_light_onBackground_mediumContrast = 0x7f06042d;

        public static final int md_theme_light_onError = 0x7f06042e;

        public static final int md_theme_light_onErrorContainer = 0x7f06042f;

        public static final int md_theme_light_onErrorContainer_highContrast = 0x7f060430;

        public static final int md_theme_light_onErrorContainer_mediumContrast = 0x7f060431;

        public static final int md_theme_light_onError_highContrast = 0x7f060432;

        public static final int md_theme_light_onError_mediumContrast = 0x7f060433;

        public static final int md_theme_light_onPrimary = 0x7f060434;

        public static final int md_theme_light_onPrimaryContainer = 0x7f060435;

        public static final int md_theme_light_onPrimaryContainer_highContrast = 0x7f060436;

        public static final int md_theme_light_onPrimaryContainer_mediumContrast = 0x7f060437;

        public static final int md_theme_light_onPrimaryFixed = 0x7f060438;

        public static final int md_theme_light_onPrimaryFixedVariant = 0x7f060439;

        public static final int md_theme_light_onPrimaryFixedVariant_highContrast = 0x7f06043a;

        public static final int md_theme_light_onPrimaryFixedVariant_mediumContrast = 0x7f06043b;

        public static final int md_theme_light_onPrimaryFixed_highContrast = 0x7f06043c;

        public static final int md_theme_light_onPrimaryFixed_mediumContrast = 0x7f06043d;

        public static final int md_theme_light_onPrimary_highContrast = 0x7f06043e;

        public static final int md_theme_light_onPrimary_mediumContrast = 0x7f06043f;

        public static final int md_theme_light_onSecondary = 0x7f060440;

        public static final int md_theme_light_onSecondaryContainer = 0x7f060441;

        public static final int md_theme_light_onSecondaryContainer_highContrast = 0x7f060442;

        public static final int md_theme_light_onSecondaryContainer_mediumContrast = 0x7f060443;

        public static final int md_theme_light_onSecondaryFixed = 0x7f060444;

        public static final int md_theme_light_onSecondaryFixedVariant = 0x7f060445;

        public static final int md_theme_light_onSecondaryFixedVariant_highContrast = 0x7f060446;

        public static final int md_theme_light_onSecondaryFixedVariant_mediumContrast = 0x7f060447;

        public static final int md_theme_light_onSecondaryFixed_highContrast = 0x7f060448;

        public static final int md_theme_light_onSecondaryFixed_mediumContrast = 0x7f060449;

        public static final int md_theme_light_onSecondary_highContrast = 0x7f06044a;

        public static final int md_theme_light_onSecondary_mediumContrast = 0x7f06044b;

        public static final int md_theme_light_onSurface = 0x7f06044c;

        public static final int md_theme_light_onSurfaceVariant = 0x7f06044d;

        public static final int md_theme_light_onSurfaceVariant_highContrast = 0x7f06044e;

        public static final int md_theme_light_onSurfaceVariant_mediumContrast = 0x7f06044f;

        public static final int md_theme_light_onSurface_highContrast = 0x7f060450;

        public static final int md_theme_light_onSurface_mediumContrast = 0x7f060451;

        public static final int md_theme_light_onTertiary = 0x7f060452;

        public static final int md_theme_light_onTertiaryContainer = 0x7f060453;

        public static final int md_theme_light_onTertiaryContainer_highContrast = 0x7f060454;

        public static final int md_theme_light_onTertiaryContainer_mediumContrast = 0x7f060455;

        public static final int md_theme_light_onTertiaryFixed = 0x7f060456;

        public static final int md_theme_light_onTertiaryFixedVariant = 0x7f060457;

        public static final int md_theme_light_onTertiaryFixedVariant_highContrast = 0x7f060458;

        public static final int md_theme_light_onTertiaryFixedVariant_mediumContrast = 0x7f060459;

        public static final int md_theme_light_onTertiaryFixed_highContrast = 0x7f06045a;

        public static final int md_theme_light_onTertiaryFixed_mediumContrast = 0x7f06045b;

        public static final int md_theme_light_onTertiary_highContrast = 0x7f06045c;

        public static final int md_theme_light_onTertiary_mediumContrast = 0x7f06045d;

        public static final int md_theme_light_outline = 0x7f06045e;

        public static final int md_theme_light_outlineVariant = 0x7f06045f;

        public static final int md_theme_light_outlineVariant_highContrast = 0x7f060460;

        public static final int md_theme_light_outlineVariant_mediumContrast = 0x7f060461;

        public static final int md_theme_light_outline_highContrast = 0x7f060462;

        public static final int md_theme_light_outline_mediumContrast = 0x7f060463;

        public static final int md_theme_light_primary = 0x7f060464;

        public static final int md_theme_light_primaryContainer = 0x7f060465;

        public static final int md_theme_light_primaryContainer_highContrast = 0x7f060466;

        public static final int md_theme_light_primaryContainer_mediumContrast = 0x7f060467;

        public static final int md_theme_light_primaryFixed = 0x7f060468;

        public static final int md_theme_light_primaryFixedDim = 0x7f060469;

        public static final int md_theme_light_primaryFixedDim_highContrast = 0x7f06046a;

        public static final int md_theme_light_primaryFixedDim_mediumContrast = 0x7f06046b;

        public static final int md_theme_light_primaryFixed_highContrast = 0x7f06046c;

        public static final int md_theme_light_primaryFixed_mediumContrast = 0x7f06046d;

        public static final int md_theme_light_primary_highContrast = 0x7f06046e;

        public static final int md_theme_light_primary_mediumContrast = 0x7f06046f;

        public static final int md_theme_light_scrim = 0x7f060470;

        public static final int md_theme_light_scrim_highContrast = 0x7f060471;

        public static final int md_theme_light_scrim_mediumContrast = 0x7f060472;

        public static final int md_theme_light_secondary = 0x7f060473;

        public static final int md_theme_light_secondaryContainer = 0x7f060474;

        public static final int md_theme_light_secondaryContainer_highContrast = 0x7f060475;

        public static final int md_theme_light_secondaryContainer_mediumContrast = 0x7f060476;

        public static final int md_theme_light_secondaryFixed = 0x7f060477;

        public static final int md_theme_light_secondaryFixedDim = 0x7f060478;

        public static final int md_theme_light_secondaryFixedDim_highContrast = 0x7f060479;

        public static final int md_theme_light_secondaryFixedDim_mediumContrast = 0x7f06047a;

        public static final int md_theme_light_secondaryFixed_highContrast = 0x7f06047b;

        public static final int md_theme_light_secondaryFixed_mediumContrast = 0x7f06047c;

        public static final int md_theme_light_secondary_highContrast = 0x7f06047d;

        public static final int md_theme_light_secondary_mediumContrast = 0x7f06047e;

        public static final int md_theme_light_surface = 0x7f06047f;

        public static final int md_theme_light_surfaceBright = 0x7f060480;

        public static final int md_theme_light_surfaceBright_highContrast = 0x7f060481;

        public static final int md_theme_light_surfaceBright_mediumContrast = 0x7f060482;

        public static final int md_theme_light_surfaceContainer = 0x7f060483;

        public static final int md_theme_light_surfaceContainerHigh = 0x7f060484;

        public static final int md_theme_light_surfaceContainerHigh_highContrast = 0x7f060485;

        public static final int md_theme_light_surfaceContainerHigh_mediumContrast = 0x7f060486;

        public static final int md_theme_light_surfaceContainerHighest = 0x7f060487;

        public static final int md_theme_light_surfaceContainerHighest_highContrast = 0x7f060488;

        public static final int md_theme_light_surfaceContainerHighest_mediumContrast = 0x7f060489;

        public static final int md_theme_light_surfaceContainerLow = 0x7f06048a;

        public static final int md_theme_light_surfaceContainerLow_highContrast = 0x7f06048b;

        public static final int md_theme_light_surfaceContainerLow_mediumContrast = 0x7f06048c;

        public static final int md_theme_light_surfaceContainerLowest = 0x7f06048d;

        public static final int md_theme_light_surfaceContainerLowest_highContrast = 0x7f06048e;

        public static final int md_theme_light_surfaceContainerLowest_mediumContrast = 0x7f06048f;

        public static final int md_theme_light_surfaceContainer_highContrast = 0x7f060490;

        public static final int md_theme_light_surfaceContainer_mediumContrast = 0x7f060491;

        public static final int md_theme_light_surfaceDim = 0x7f060492;

        public static final int md_theme_light_surfaceDim_highContrast = 0x7f060493;

        public static final int md_theme_light_surfaceDim_mediumContrast = 0x7f060494;

        public static final int md_theme_light_surfaceVariant = 0x7f060495;

        public static final int md_theme_light_surfaceVariant_highContrast = 0x7f060496;

        public static final int md_theme_light_surfaceVariant_mediumContrast = 0x7f060497;

        public static final int md_theme_light_surface_highContrast = 0x7f060498;

        public static final int md_theme_light_surface_mediumContrast = 0x7f060499;

        public static final int md_theme_light_tertiary = 0x7f06049a;

        public static final int md_theme_light_tertiaryContainer = 0x7f06049b;

        public static final int md_theme_light_tertiaryContainer_highContrast = 0x7f06049c;

        public static final int md_theme_light_tertiaryContainer_mediumContrast = 0x7f06049d;

        public static final int md_theme_light_tertiaryFixed = 0x7f06049e;

        public static final int md_theme_light_tertiaryFixedDim = 0x7f06049f;

        public static final int md_theme_light_tertiaryFixedDim_highContrast = 0x7f0604a0;

        public static final int md_theme_light_tertiaryFixedDim_mediumContrast = 0x7f0604a1;

        public static final int md_theme_light_tertiaryFixed_highContrast = 0x7f0604a2;

        public static final int md_theme_light_tertiaryFixed_mediumContrast = 0x7f0604a3;

        public static final int md_theme_light_tertiary_highContrast = 0x7f0604a4;

        public static final int md_theme_light_tertiary_mediumContrast = 0x7f0604a5;

        public static final int notification_color = 0x7f0604df;

        public static final int dratetec_blue = 0x7f0604e2;

        public static final int dratetec_orange = 0x7f0604e5;

        public static final int seed = 0x7f0604f5;

        /**
         * Select the TextView textColor to use to signal a disabled item.
         */
        public static final int textColorDisabled = 0x7f0604ff;

        public static final int text_input_layout_box_stroke_color = 0x7f060500;

        public static final int transparent_black = 0x7f060503;

        public static final int transparent_statusbar_background = 0x7f060504;

        public static final int transparent_tusky_blue = 0x7f060505;

        public static final int tusky_blue = 0x7f060506;

        public static final int tusky_green = 0x7f060507;

        public static final int tusky_green_light = 0x7f060508;

        public static final int tusky_grey_05 = 0x7f060509;

        public static final int tusky_grey_10 = 0x7f06050a;

        public static final int tusky_grey_20 = 0x7f06050b;

        public static final int tusky_grey_40 = 0x7f06050c;

        public static final int tusky_grey_70 = 0x7f06050d;

        public static final int tusky_orange = 0x7f06050e;

        public static final int tusky_orange_light = 0x7f06050f;

        public static final int view_edits_background_delete = 0x7f060512;

        public static final int view_edits_background_insert = 0x7f060513;

        public static final int white = 0x7f060514;
    }

    public static final class dimen {
        private dimen() {}

        public static final int account_activity_avatar_size = 0x7f070054;

        public static final int account_activity_scroll_title_visible_height = 0x7f070055;

        public static final int account_avatar_background_radius = 0x7f070056;

        public static final int account_avatar_margin = 0x7f070057;

        public static final int account_media_grid_default = 0x7f070058;

        public static final int actionbar_elevation = 0x7f070059;

        /**
         * The diameter of the content of an icon defined as an adaptive bitmap.
         */
        public static final int adaptive_bitmap_inner_size = 0x7f07005c;

        public static final int adaptive_bitmap_outer_size = 0x7f07005d;

        public static final int avatar_radius_24dp = 0x7f07005f;

        public static final int avatar_radius_36dp = 0x7f070060;

        public static final int avatar_radius_42dp = 0x7f070061;

        public static final int avatar_radius_48dp = 0x7f070062;

        public static final int avatar_radius_80dp = 0x7f070063;

        public static final int avatar_radius_94dp = 0x7f070064;

        /**
         * The size of the avatar in the (collapsing) toolbar when viewing an
         * account.
         */
        public static final int avatar_toolbar_nav_icon_size = 0x7f070065;

        public static final int card_byline_avatar_dimen = 0x7f070068;

        public static final int card_byline_avatar_dimen_quoted = 0x7f070069;

        public static final int card_image_horizontal_width = 0x7f07006a;

        public static final int card_image_horizontal_width_quoted = 0x7f07006b;

        public static final int card_image_vertical_height = 0x7f07006c;

        public static final int card_image_vertical_height_quoted = 0x7f07006d;

        public static final int card_radius = 0x7f07006e;

        public static final int collection_card_avatar_radius = 0x7f070073;

        public static final int collection_card_avatar_size = 0x7f070074;

        public static final int collection_card_top_margin = 0x7f070075;

        public static final int compose_activity_scrollview_height = 0x7f07007d;

        public static final int compose_activity_snackbar_elevation = 0x7f07007e;

        public static final int compose_avatar_dimen = 0x7f07007f;

        public static final int compose_media_preview_margin = 0x7f070080;

        public static final int compose_media_preview_margin_bottom = 0x7f070081;

        public static final int compose_media_preview_size = 0x7f070082;

        public static final int fabMargin = 0x7f0700db;

        public static final int graph_line_thickness = 0x7f0700e0;

        public static final int material_drawer_item_primary = 0x7f07037d;

        public static final int material_drawer_item_primary_icon = 0x7f07037f;

        public static final int material_drawer_item_primary_icon_padding = 0x7f070380;

        public static final int material_drawer_item_primary_icon_padding_left = 0x7f070381;

        public static final int material_drawer_item_primary_icon_padding_right = 0x7f070382;

        public static final int min_report_button_width = 0x7f0703bd;

        public static final int minimum_touch_target = 0x7f0703be;

        public static final int poll_preview_min_width = 0x7f07049b;

        public static final int poll_preview_padding = 0x7f07049c;

        public static final int preference_icon_size = 0x7f07049f;

        public static final int preview_image_spacing = 0x7f0704a5;

        public static final int profile_badge_icon_end_padding = 0x7f0704a6;

        public static final int profile_badge_icon_size = 0x7f0704a7;

        public static final int profile_badge_icon_start_padding = 0x7f0704a8;

        public static final int profile_badge_min_height = 0x7f0704a9;

        public static final int profile_badge_stroke_width = 0x7f0704aa;

        public static final int profile_media_spacing = 0x7f0704ab;

        public static final int pronounChip_maxWidth = 0x7f0704ac;

        public static final int pronounChip_minHeight = 0x7f0704ad;

        public static final int selected_drag_item_elevation = 0x7f0704ae;

        public static final int status_detail_media_preview_height = 0x7f0704b7;

        public static final int status_display_name_padding_end = 0x7f0704b8;

        public static final int status_line_margin_start = 0x7f0704b9;

        public static final int status_media_preview_margin_top = 0x7f0704ba;

        public static final int status_reblogged_bar_padding_top = 0x7f0704bb;

        public static final int status_sensitive_media_button_padding = 0x7f0704bc;

        public static final int tab_page_margin = 0x7f0704bd;

        public static final int text_content_margin = 0x7f0704be;

        public static final int timeline_quoted_status_avatar_height = 0x7f0704bf;

        public static final int timeline_quoted_status_avatar_width = 0x7f0704c0;

        public static final int timeline_status_avatar_height = 0x7f0704c1;

        public static final int timeline_status_avatar_width = 0x7f0704c2;

        public static final int timeline_width = 0x7f0704c3;

        public static final int toot_button_horizontal_padding = 0x7f0704cc;

        public static final int toot_button_width = 0x7f0704cd;

        public static final int trendingLinks_top_margin = 0x7f0704ce;

        public static final int wrap_content = 0x7f0704cf;
    }

    public static final class drawable {
        private drawable() {}

        public static final int avatar_default = 0x7f08007b;

        public static final int bot_badge = 0x7f080081;

        public static final int card_frame = 0x7f08008b;

        public static final int ic_hide_media_24dp = 0x7f080124;

        public static final int ic_launcher_monochrome = 0x7f080128;

        public static final int ic_lock_24dp = 0x7f08012c;

        public static final int ic_lock_open_24dp = 0x7f08012d;

        public static final int ic_public_24dp = 0x7f08014f;

        public static final int ic_splash = 0x7f080162;

        public static final int materialdrawer_shape_large = 0x7f08018f;

        public static final int materialdrawer_shape_small = 0x7f080190;
    }

    public static final class font {
        private font() {}

        public static final int atkinson_hyperlegible_next = 0x7f090000;

        public static final int atkinson_hyperlegible_next_bold = 0x7f090001;

        public static final int atkinson_hyperlegible_next_bolditalic = 0x7f090002;

        public static final int atkinson_hyperlegible_next_extrabold = 0x7f090003;

        public static final int atkinson_hyperlegible_next_extrabolditalic = 0x7f090004;

        public static final int atkinson_hyperlegible_next_extralight = 0x7f090005;

        public static final int atkinson_hyperlegible_next_extralightitalic = 0x7f090006;

        public static final int atkinson_hyperlegible_next_light = 0x7f090007;

        public static final int atkinson_hyperlegible_next_lightitalic = 0x7f090008;

        public static final int atkinson_hyperlegible_next_medium = 0x7f090009;

        public static final int atkinson_hyperlegible_next_mediumitalic = 0x7f09000a;

        public static final int atkinson_hyperlegible_next_regular = 0x7f09000b;

        public static final int atkinson_hyperlegible_next_regularitalic = 0x7f09000c;

        public static final int atkinson_hyperlegible_next_semibold = 0x7f09000d;

        public static final int atkinson_hyperlegible_next_semibolditalic = 0x7f09000e;

        public static final int comicneue = 0x7f09000f;

        public static final int comicneue_bold = 0x7f090010;

        public static final int comicneue_bolditalic = 0x7f090011;

        public static final int comicneue_italic = 0x7f090012;

        public static final int comicneue_light = 0x7f090013;

        public static final int comicneue_lightitalic = 0x7f090014;

        public static final int comicneue_regular = 0x7f090015;

        public static final int estedad = 0x7f090016;

        public static final int estedad_black = 0x7f090017;

        public static final int estedad_bold = 0x7f090018;

        public static final int estedad_extrabold = 0x7f090019;

        public static final int estedad_extralight = 0x7f09001a;

        public static final int estedad_light = 0x7f09001b;

        public static final int estedad_medium = 0x7f09001c;

        public static final int estedad_regular = 0x7f09001d;

        public static final int estedad_semibold = 0x7f09001e;

        public static final int estedad_thin = 0x7f09001f;

        public static final int lexend = 0x7f090021;

        public static final int lexend_black = 0x7f090022;

        public static final int lexend_bold = 0x7f090023;

        public static final int lexend_extrabold = 0x7f090024;

        public static final int lexend_extralight = 0x7f090025;

        public static final int lexend_light = 0x7f090026;

        public static final int lexend_medium = 0x7f090027;

        public static final int lexend_regular = 0x7f090028;

        public static final int lexend_semibold = 0x7f090029;

        public static final int lexend_thin = 0x7f09002a;

        public static final int luciole = 0x7f09002b;

        public static final int luciole_bold = 0x7f09002c;

        public static final int luciole_bold_italic = 0x7f09002d;

        public static final int luciole_regular = 0x7f09002e;

        public static final int luciole_regular_italic = 0x7f09002f;

        public static final int opendyslexic = 0x7f090030;

        public static final int opendyslexic_bold = 0x7f090031;

        public static final int opendyslexic_bold_italic = 0x7f090032;

        public static final int opendyslexic_italic = 0x7f090033;

        public static final int opendyslexic_regular = 0x7f090034;
    }

    public static final class integer {
        private integer() {}

        public static final int activity_slide_transition_duration_ms = 0x7f0b0002;

        public static final int activity_transition_duration_ms = 0x7f0b0003;

        public static final int profile_media_column_count = 0x7f0b004e;

        public static final int trending_column_count = 0x7f0b0051;
    }

    public static final class mipmap {
        private mipmap() {}

        public static final int ic_launcher = 0x7f100000;

        public static final int ic_launcher_foreground = 0x7f100001;

        public static final int ic_launcher_round = 0x7f100002;
    }

    public static final class string {
        private string() {}

        public static final int app_name = 0x7f1400f4;

        public static final int post_username_format = 0x7f14043b;

        /**
         * Bot badge text.
         */
        public static final int profile_badge_bot_text = 0x7f1404f3;
    }

    public static final class style {
        private style() {}

        public static final int AppButton = 0x7f15000d;

        public static final int AppButton_Outlined = 0x7f15000e;

        public static final int AppButton_TextButton = 0x7f15000f;

        public static final int AppButton_TextButton_Icon = 0x7f150010;

        public static final int AppDialog = 0x7f150011;

        public static final int AppDialogFragmentStyle = 0x7f150012;

        public static final int AppImageButton = 0x7f150013;

        public static final int AppPreferenceTheme = 0x7f150014;

        public static final int AppTextInput = 0x7f150015;

        public static final int AppTheme = 0x7f150016;

        public static final int Base_Theme_Black = 0x7f150064;

        public static final int Base_Theme_Dratetec = 0x7f150084;

        public static final int BezelImageView = 0x7f150138;

        public static final int FontAtkinsonHyperlegibleNext = 0x7f150160;

        public static final int FontComicNeue = 0x7f150161;

        public static final int FontEstedad = 0x7f150162;

        public static final int FontLexend = 0x7f150163;

        public static final int FontLuciole = 0x7f150164;

        public static final int FontOpenDyslexic = 0x7f150165;

        public static final int Dratetec_Widget_CollectionCardView = 0x7f150182;

        public static final int Dratetec_Widget_GraphView = 0x7f150183;

        public static final int Dratetec_Widget_HorizontalScrollView_Black = 0x7f150184;

        public static final int Dratetec_Widget_Material3_AppBarLayout = 0x7f150185;

        public static final int Dratetec_Widget_Material3_AppBarLayout_Black = 0x7f150186;

        public static final int Dratetec_Widget_Material3_LinearProgressIndicator = 0x7f150187;

        public static final int Dratetec_Widget_Material3_TabLayout_Black = 0x7f150188;

        public static final int Dratetec_Widget_PollView = 0x7f150189;

        public static final int Dratetec_Widget_PollView_Detailed = 0x7f15018a;

        public static final int Dratetec_Widget_PollView_Quoted = 0x7f15018b;

        public static final int Dratetec_Widget_PreviewCardView = 0x7f15018c;

        public static final int Dratetec_Widget_PreviewCardView_Quoted = 0x7f15018d;

        public static final int Dratetec_Widget_PronounChip = 0x7f15018e;

        public static final int Dratetec_Widget_Toolbar = 0x7f15018f;

        public static final int SplashTheme = 0x7f150229;

        public static final int TextSizeLarge = 0x7f1502c0;

        public static final int TextSizeLargest = 0x7f1502c1;

        public static final int TextSizeMedium = 0x7f1502c2;

        public static final int TextSizeSmall = 0x7f1502c3;

        public static final int TextSizeSmallest = 0x7f1502c4;

        public static final int Theme_Dratetec = 0x7f15032e;

        public static final int Theme_Dratetec_Black = 0x7f15032f;

        public static final int ViewMediaActivity_AppBarLayout = 0x7f1503ab;

        public static final int snackbar_text = 0x7f15054b;
    }

    public static final class styleable {
        private styleable() {}

        public static final int[] ClickableSpanTextView = {
            0x0101014f
        };

        public static final int ClickableSpanTextView_android_text = 0;

        public static final int[] CollectionCardView = {
            0x010100d4, 0x01010109, 0x7f04011b, 0x7f04011c, 0x7f04011d, 0x7f04011e,
            0x7f04011f, 0x7f040120, 0x7f040121, 0x7f040122, 0x7f040123, 0x7f040124,
            0x7f040125, 0x7f040126, 0x7f040127, 0x7f040128,
            0x7f040129
        };

        public static final int CollectionCardView_android_background = 0;

        public static final int CollectionCardView_android_foreground = 1;

        public static final int CollectionCardView_collectionCardAvatarCornerRadius = 2;

        public static final int CollectionCardView_collectionCardAvatarSize = 3;

        public static final int CollectionCardView_collectionCardBackground = 4;

        public static final int CollectionCardView_collectionCardDescriptionTextColor = 5;

        public static final int CollectionCardView_collectionCardDescriptionTextSize = 6;

        public static final int CollectionCardView_collectionCardDiscoverableTextColor = 7;

        public static final int CollectionCardView_collectionCardDiscoverableTextSize = 8;

        public static final int CollectionCardView_collectionCardItemCountTextColor = 9;

        public static final int CollectionCardView_collectionCardItemCountTextSize = 10;

        public static final int CollectionCardView_collectionCardNameTextColor = 11;

        public static final int CollectionCardView_collectionCardNameTextSize = 12;

        public static final int CollectionCardView_collectionCardOwnerTextColor = 13;

        public static final int CollectionCardView_collectionCardOwnerTextSize = 14;

        public static final int CollectionCardView_collectionCardSensitiveTextColor = 15;

        public static final int CollectionCardView_collectionCardSensitiveTextSize = 16;

        public static final int[] GraphView = {
            0x7f0402c2, 0x7f04035c, 0x7f0403b1, 0x7f040425,
            0x7f0404d6, 0x7f0404da, 0x7f04050f
        };

        public static final int GraphView_graphColor = 0;

        public static final int GraphView_labelTextSize = 1;

        public static final int GraphView_lineWidth = 2;

        public static final int GraphView_metaColor = 3;

        public static final int GraphView_primaryLineColor = 4;

        public static final int GraphView_proportionalTrending = 5;

        public static final int GraphView_secondaryLineColor = 6;

        public static final int[] PollView = {
            0x01010095
        };

        public static final int PollView_android_textSize = 0;

        public static final int[] PreviewCardView = {
            0x010100d4, 0x01010109, 0x7f0404c5, 0x7f0404c6,
            0x7f0404c7, 0x7f0404c8, 0x7f0404c9, 0x7f0404ca,
            0x7f0404cb, 0x7f0404cc, 0x7f0404cd, 0x7f0404ce,
            0x7f0404cf, 0x7f0404d0, 0x7f0404d1
        };

        public static final int PreviewCardView_android_background = 0;

        public static final int PreviewCardView_android_foreground = 1;

        public static final int PreviewCardView_previewCardAuthorTextColor = 2;

        public static final int PreviewCardView_previewCardAuthorTextSize = 3;

        public static final int PreviewCardView_previewCardAuthorTimelineLinkTextColor = 4;

        public static final int PreviewCardView_previewCardAuthorTimelineLinkTextSize = 5;

        public static final int PreviewCardView_previewCardAvatarCornerRadius = 6;

        public static final int PreviewCardView_previewCardAvatarSize = 7;

        public static final int PreviewCardView_previewCardDescriptionTextColor = 8;

        public static final int PreviewCardView_previewCardDescriptionTextSize = 9;

        public static final int PreviewCardView_previewCardImageHorizontalWidth = 10;

        public static final int PreviewCardView_previewCardImageVerticalHeight = 11;

        public static final int PreviewCardView_previewCardInfoBackground = 12;

        public static final int PreviewCardView_previewCardTitleTextColor = 13;

        public static final int PreviewCardView_previewCardTitleTextSize = 14;

        public static final int[] PronounsChip = {
            0x7f0404d9
        };

        public static final int PronounsChip_pronounsChipStyle = 0;

        public static final int[] SliderPreference = {
            0x1010024, 0x1010146, 0x10102de, 0x10102df, 0x7f0402b9,
            0x7f040301, 0x7f040308
        };

        public static final int SliderPreference_android_stepSize = 1;

        public static final int SliderPreference_android_value = 0;

        public static final int SliderPreference_android_valueFrom = 2;

        public static final int SliderPreference_android_valueTo = 3;

        public static final int SliderPreference_format = 4;

        public static final int SliderPreference_iconEnd = 5;

        public static final int SliderPreference_iconStart = 6;
    }
}
