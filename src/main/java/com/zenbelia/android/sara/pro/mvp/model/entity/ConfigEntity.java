/*
 * Feature configuration returned by RechargeService.getConfigMatch. The top-level objects sdcc,
 * scc, ff, wk and frd each carry a display flag. sdcc and scc also carry a dur value and a
 * frequency object that nests one or two groups of times, min and max. Each nested class mirrors
 * one level of the JSON samples in the comments, and the field names equal the sample keys. Absent
 * objects stay null, and absent numbers or flags keep the Java defaults of 0 and false, so readers
 * must null-check each level before going deeper.
 */
package com.zenbelia.android.sara.pro.mvp.model.entity;

/**
 * Extending BaseResponse<ConfigEntity> gives this class its own code, msg and data fields. These
 * are separate from the fields of the envelope returned by getConfigMatch, whose getData() yields
 * this object.
 */
public class ConfigEntity extends BaseResponse<ConfigEntity> {

    /**
     * sdcc : {"frequency":{"other":{"times":3,"min":464,"max":630}},"display":true,"dur":31}
     * scc : {"frequency":{"lt":{"times":2,"min":745,"max":1026},"other":{"times":0,"min":556,"max":705}},"display":true,"dur":31}
     * ff : {"display":true}
     * wk : {"display":true}
     * frd : {"display":true}
     */

    private SdccBean sdcc;
    /**
     * scc and sdcc share their key names with the maa/scc and maa/sdcc endpoints in UserService,
     * but this class stores no link between them.
     */
    private SccBean scc;
    /**
     * ff, wk and frd each hold only a display flag; a missing object is null, so check it before
     * calling isDisplay().
     */
    private FfBean ff;
    private WkBean wk;
    private FrdBean frd;

    public SdccBean getSdcc() {
        return sdcc;
    }

    public void setSdcc(SdccBean sdcc) {
        this.sdcc = sdcc;
    }

    public SccBean getScc() {
        return scc;
    }

    public void setScc(SccBean scc) {
        this.scc = scc;
    }

    public FfBean getFf() {
        return ff;
    }

    public void setFf(FfBean ff) {
        this.ff = ff;
    }

    public WkBean getWk() {
        return wk;
    }

    public void setWk(WkBean wk) {
        this.wk = wk;
    }

    public FrdBean getFrd() {
        return frd;
    }

    public void setFrd(FrdBean frd) {
        this.frd = frd;
    }

    /**
     * sdcc settings: a display flag, a dur number and a frequency object that holds only an other
     * group. Its type FrequencyBeanX differs from scc's FrequencyBean, so the two cannot be
     * handled as one type.
     */
    public static class SdccBean {
        /**
         * frequency : {"other":{"times":3,"min":464,"max":630}}
         * display : true
         * dur : 31
         */

        private FrequencyBeanX frequency;
        private boolean display;
        /**
         * dur is a plain int with no unit or range enforced; the sample value 31 is stored
         * unchanged.
         */
        private int dur;

        public FrequencyBeanX getFrequency() {
            return frequency;
        }

        public void setFrequency(FrequencyBeanX frequency) {
            this.frequency = frequency;
        }

        public boolean isDisplay() {
            return display;
        }

        public void setDisplay(boolean display) {
            this.display = display;
        }

        public int getDur() {
            return dur;
        }

        public void setDur(int dur) {
            this.dur = dur;
        }

        /**
         * Holds only the other group and has no lt group, unlike SccBean's FrequencyBean.
         */
        public static class FrequencyBeanX {
            /**
             * other : {"times":3,"min":464,"max":630}
             */

            private OtherBeanX other;

            public OtherBeanX getOther() {
                return other;
            }

            public void setOther(OtherBeanX other) {
                this.other = other;
            }

            /**
             * times, min and max are independent ints. Nothing checks that min does not exceed max
             * or that times is non-negative, and a missing key leaves 0.
             */
            public static class OtherBeanX {
                /**
                 * times : 3
                 * min : 464
                 * max : 630
                 */

                private int times;
                private int min;
                private int max;

                public int getTimes() {
                    return times;
                }

                public void setTimes(int times) {
                    this.times = times;
                }

                public int getMin() {
                    return min;
                }

                public void setMin(int min) {
                    this.min = min;
                }

                public int getMax() {
                    return max;
                }

                public void setMax(int max) {
                    this.max = max;
                }
            }
        }
    }

    /**
     * scc settings with the same display and dur fields as SdccBean, but its frequency object
     * carries both an lt group and an other group.
     */
    public static class SccBean {
        /**
         * frequency : {"lt":{"times":2,"min":745,"max":1026},"other":{"times":0,"min":556,"max":705}}
         * display : true
         * dur : 31
         */

        private FrequencyBean frequency;
        private boolean display;
        private int dur;

        public FrequencyBean getFrequency() {
            return frequency;
        }

        public void setFrequency(FrequencyBean frequency) {
            this.frequency = frequency;
        }

        public boolean isDisplay() {
            return display;
        }

        public void setDisplay(boolean display) {
            this.display = display;
        }

        public int getDur() {
            return dur;
        }

        public void setDur(int dur) {
            this.dur = dur;
        }

        /**
         * lt and other are separate classes with identical fields, so code that reads either must
         * be written once for each type; either may be null if its key is absent.
         */
        public static class FrequencyBean {
            /**
             * lt : {"times":2,"min":745,"max":1026}
             * other : {"times":0,"min":556,"max":705}
             */

            private LtBean lt;
            private OtherBean other;

            public LtBean getLt() {
                return lt;
            }

            public void setLt(LtBean lt) {
                this.lt = lt;
            }

            public OtherBean getOther() {
                return other;
            }

            public void setOther(OtherBean other) {
                this.other = other;
            }

            public static class LtBean {
                /**
                 * times : 2
                 * min : 745
                 * max : 1026
                 */

                private int times;
                private int min;
                private int max;

                public int getTimes() {
                    return times;
                }

                public void setTimes(int times) {
                    this.times = times;
                }

                public int getMin() {
                    return min;
                }

                public void setMin(int min) {
                    this.min = min;
                }

                public int getMax() {
                    return max;
                }

                public void setMax(int max) {
                    this.max = max;
                }
            }

            /**
             * In the sample this group has times 0 next to a non-zero min to max range, so times
             * and the range must be read separately and a zero count does not mean the range is
             * empty.
             */
            public static class OtherBean {
                /**
                 * times : 0
                 * min : 556
                 * max : 705
                 */

                private int times;
                private int min;
                private int max;

                public int getTimes() {
                    return times;
                }

                public void setTimes(int times) {
                    this.times = times;
                }

                public int getMin() {
                    return min;
                }

                public void setMin(int min) {
                    this.min = min;
                }

                public int getMax() {
                    return max;
                }

                public void setMax(int max) {
                    this.max = max;
                }
            }
        }
    }

    /**
     * FfBean, WkBean and FrdBean each wrap one display boolean, which stays false when the display
     * key is absent.
     */
    public static class FfBean {
        /**
         * display : true
         */

        private boolean display;

        public boolean isDisplay() {
            return display;
        }

        public void setDisplay(boolean display) {
            this.display = display;
        }
    }

    public static class WkBean {
        /**
         * display : true
         */

        private boolean display;

        public boolean isDisplay() {
            return display;
        }

        public void setDisplay(boolean display) {
            this.display = display;
        }
    }

    public static class FrdBean {
        /**
         * display : true
         */

        private boolean display;

        public boolean isDisplay() {
            return display;
        }

        public void setDisplay(boolean display) {
            this.display = display;
        }
    }
}
