/*
 * Models a coin-store product listing as a single types object with four sections. Three of them,
 * first_discount, general and week_card, each hold a list of ProductGeneral. The fourth,
 * qc_charge, holds a display flag and currency strings. week_card adds an Integer reward list and
 * first_discount adds a count_down int. The outer class extends BaseResponse with itself as the
 * type argument.
 */
package com.zenbelia.android.sara.pro.mvp.model.entity;

import java.util.List;

public class GetCoinsNewProductsEntity extends BaseResponse<GetCoinsNewProductsEntity> {
    private TypesBean types;

    public TypesBean getTypes() {
        return types;
    }

    public void setTypes(TypesBean types) {
        this.types = types;
    }

    @Override
    public String toString() {
        // Prints only types, and TypesBean has no toString, so the output shows its default
        // class-and-hash form, not its sections; FirstDiscountBean's toString runs only when
        // called on that object directly.
        return "GetCoinsNewProductsEntity{" +
                "types=" + types +
                '}';
    }

    /**
     * Getters return the stored references, so any section can be null and callers check each one
     * before reading its products.
     */
    public static class TypesBean {
        private FirstDiscountBean first_discount;
        private GeneralBean general;
        private QcChargeBean qc_charge;
        private WeekCardBean week_card;

        public FirstDiscountBean getFirst_discount() {
            return first_discount;
        }

        public GeneralBean getGeneral() {
            return general;
        }

        public QcChargeBean getQc_charge() {
            return qc_charge;
        }

        public WeekCardBean getWeek_card() {
            return week_card;
        }

        public void setFirst_discount(FirstDiscountBean first_discount) {
            this.first_discount = first_discount;
        }

        public void setGeneral(GeneralBean general) {
            this.general = general;
        }

        public void setQc_charge(QcChargeBean qc_charge) {
            this.qc_charge = qc_charge;
        }

        public void setWeek_card(WeekCardBean week_card) {
            this.week_card = week_card;
        }

        /**
         * The display flag and the currency list are set independently, so a true flag with a null
         * or empty list is a representable state.
         */
        public static class QcChargeBean {
            private boolean display;
            private List<String> currencies;

            public List<String> getCurrencies() {
                return currencies;
            }

            public boolean isDisplay() {
                return display;
            }

            public void setCurrencies(List<String> currencies) {
                this.currencies = currencies;
            }

            public void setDisplay(boolean display) {
                this.display = display;
            }
        }

        public static class GeneralBean {
            private List<ProductGeneral> products;

            public List<ProductGeneral> getProducts() {
                return products;
            }

            public void setProducts(List<ProductGeneral> products) {
                this.products = products;
            }
        }

        public static class WeekCardBean {
            /**
             * A list of boxed Integers, so elements can be null; unboxing a null element into an
             * int throws NullPointerException.
             */
            private List<Integer> reward_conf;
            private List<ProductGeneral> products;

            public List<ProductGeneral> getProducts() {
                return products;
            }

            public List<Integer> getReward_conf() {
                return reward_conf;
            }

            public void setProducts(List<ProductGeneral> products) {
                this.products = products;
            }

            public void setReward_conf(List<Integer> reward_conf) {
                this.reward_conf = reward_conf;
            }
        }

        public static class FirstDiscountBean {
            /**
             * No unit is fixed in this class, and the setter accepts negatives and zero unchanged.
             */
            private int count_down;
            private List<ProductGeneral> products;

            public int getCount_down() {
                return count_down;
            }

            public List<ProductGeneral> getProducts() {
                return products;
            }

            public void setCount_down(int count_down) {
                this.count_down = count_down;
            }

            public void setProducts(List<ProductGeneral> products) {
                this.products = products;
            }

            /**
             * List concatenation calls each element's toString, so how products read here depends
             * on ProductGeneral.
             */
            @Override
            public String toString() {
                return "FirstDiscountBean{" +
                        "count_down=" + count_down +
                        ", products=" + products +
                        '}';
            }
        }
    }
}
