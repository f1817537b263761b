/*
 * Response wrapper whose data object reports a single reset flag, which defaults to false when
 * absent.
 */
package com.privanix.musewatch.retrofit.models;

public class ResetCheckResponseModel extends DefaultResponseModel {
    public Data data;

    public static class Data{
        boolean reset;

        public boolean isReset() {
            return reset;
        }

        public void setReset(boolean reset) {
            this.reset = reset;
        }
    }
}
