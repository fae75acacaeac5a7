package com.caldazo.avengers.helper;

import com.caldazo.avengers.BaseApplication;
import com.google.android.gms.analytics.HitBuilders;

public class LogHelper {

    public enum Category {
        UI("ui"),
        EVENT("event");

        private String name;

        private Category(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

    }

    public enum Action {
        CLICK("click"),
        EVENT("event"),
        SHOW("show");

        private String name;

        private Action(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

    }

    public static void logEvent(String label) {
        // The chained getInstance().getTracker() call throws NullPointerException if either one
        // returns null.
        BaseApplication.getInstance().getTracker().send(new HitBuilders.EventBuilder()
                .setCategory(Category.EVENT.getName())
                .setAction(Action.EVENT.getName())
                .setLabel(label)
                .build());
    }

    public static void logClick(String label){
        // Every click hit therefore carries a value field, even when no value is given; here it is
        // zero.
        logClickWithValue(label, 0);
    }

    public static void logClickWithValue(String label, long value){
        BaseApplication.getInstance().getTracker().send(new HitBuilders.EventBuilder()
                .setCategory(Category.UI.getName())
                .setAction(Action.CLICK.getName())
                .setLabel(label)
                .setValue(value)
                .build());
    }

    /**
     * Build a uri with the marvel:// scheme.
     * @param host uri host
     * @param type uri type
     */
    public static String buildMarvelUri(String host, String type) {
        return "marvel://" + host + type;
    }

}
