/*
 * Computes the next higher and next lower bid price from the current price, using one of two
 * schemes chosen by isShow. When isShow is true, a step is added or subtracted, and the size of
 * the step depends on the price tier. When isShow is false, the price moves along a fixed ladder
 * of round values held in add and minus. There is no shared state. Each scheme's downward move is
 * built to reverse its upward move, for positive prices and for ladder rungs respectively.
 */
package com.lorletro.xinge.common.utils;

public class AuctionUtils {
    /**
     * @param price  当前价格
     */
    public static int getAdd(int price, boolean isShow) {
        // The tier upper bounds are inclusive, so 5000 gets +200 and becomes 5200, while 5001 gets
        // +500 and becomes 5501. No range check is made, so int addition wraps for prices near
        // Integer.MAX_VALUE.
        if (isShow) {
            if (price <= 5000) {
                price = price + 200;
            } else if (price <= 10000) {
                price = price + 500;
            } else if (price <= 50000) {
                price = price + 1000;
            } else if (price <= 100000) {
                price = price + 5000;
            } else if (price <= 500000) {
                price = price + 10000;
            } else {
                price = price + 20000;
            }
            return price;
        }
        // Here the result is not price plus a step. It is the next ladder value strictly above
        // price, as computed by add.
        return add(price);
    }


    public static int getSubtract(int price, boolean isShow) {
        // Tiers are tested against the price after subtraction, not before, so each result lands
        // back where getAdd started. For example, getAdd(5001) is 5501. Here 5501 - 200 = 5301
        // exceeds 5000, so the next test applies and returns 5501 - 500 = 5001. For every positive
        // p, getSubtract(getAdd(p, true), true) equals p.
        if (isShow) {
            // Prices of 200 or less, zero and negatives included, become 1. Every other branch
            // leaves more than 1, so the result is never below 1.
            if (price <= 200) {
                price = 1;
            } else if (price - 200 <= 5000) {
                price = price - 200;
            } else if (price - 500 <= 10000) {
                price = price - 500;
            } else if (price - 1000 <= 50000) {
                price = price - 1000;
            } else if (price - 5000 <= 100000) {
                price = price - 5000;
            } else if (price - 10000 <= 500000) {
                price = price - 10000;
            } else {
                price = price - 20000;
            }
            return price;
        } else {
            // The price moves down one rung on the same ladder that add climbs.
            return minus(price);
        }
    }


    /**
     * 非展示价格的递增价差
     */
    private static int add(int price) {
        // The tests run in ascending order and the first true one wins, so the result is the
        // smallest rung strictly greater than price. A price exactly on a rung moves to the next
        // one: 1200 and 1234 both give 1500. Any price below 200, including zero and negatives,
        // gives 200.
        if (price < 200) {
            return 200;
        }
        if (price < 500) {
            return 500;
        }
        if (price < 800) {
            return 800;
        }
        if (price < 1000) {
            return 1000;
        }
        if (price < 1200) {
            return 1200;
        }
        if (price < 1500) {
            return 1500;
        }
        if (price < 1800) {
            return 1800;
        }
        if (price < 2000) {
            return 2000;
        }
        if (price < 2200) {
            return 2200;
        }
        if (price < 2500) {
            return 2500;
        }
        if (price < 2800) {
            return 2800;
        }
        if (price < 3000) {
            return 3000;
        }
        if (price < 3500) {
            return 3500;
        }
        if (price < 4000) {
            return 4000;
        }
        if (price < 4500) {
            return 4500;
        }
        if (price < 5000) {
            return 5000;
        }


        if (price < 6000) {
            return 6000;
        }
        if (price < 7000) {
            return 7000;
        }
        if (price < 8000) {
            return 8000;
        }
        if (price < 9000) {
            return 9000;
        }
        if (price < 10000) {
            return 10000;
        }
        if (price < 12000) {
            return 12000;
        }
        if (price < 15000) {
            return 15000;
        }
        if (price < 18000) {
            return 18000;
        }
        if (price < 20000) {
            return 20000;
        }
        if (price < 22000) {
            return 22000;
        }
        if (price < 25000) {
            return 25000;
        }
        if (price < 28000) {
            return 28000;
        }
        if (price < 30000) {
            return 30000;
        }
        if (price < 35000) {
            return 35000;
        }
        if (price < 40000) {
            return 40000;
        }
        if (price < 45000) {
            return 45000;
        }
        if (price < 50000) {
            return 50000;
        }


        if (price < 60000) {
            return 60000;
        }
        if (price < 70000) {
            return 70000;
        }
        if (price < 80000) {
            return 80000;
        }
        if (price < 90000) {
            return 90000;
        }
        if (price < 100000) {
            return 100000;
        }
        if (price < 120000) {
            return 120000;
        }
        if (price < 150000) {
            return 150000;
        }
        if (price < 180000) {
            return 180000;
        }
        if (price < 200000) {
            return 200000;
        }
        if (price < 220000) {
            return 220000;
        }
        if (price < 250000) {
            return 250000;
        }
        if (price < 280000) {
            return 280000;
        }
        if (price < 300000) {
            return 300000;
        }
        if (price < 350000) {
            return 350000;
        }
        if (price < 400000) {
            return 400000;
        }
        if (price < 450000) {
            return 450000;
        }
        if (price < 500000) {
            return 500000;
        }


        // From 500000 upward the step becomes a flat 100000, so 500000 gives 600000. The int
        // addition is not checked for overflow.
        return price + 100000;
    }

    /**
     * 非展示价格的递减价差
     */
    private static int minus(int price) {
        // Returns the largest rung strictly below price, mirroring add so that minus(add(x)) == x
        // for any rung x. For example, add(1500) is 1800, and 1800 falls in the (1500, 1800] test
        // below, giving 1500. Off-ladder prices do not round-trip: add(1234) is 1500, which comes
        // back as 1200.
        if (price <= 200) {
            return 1;
        }
        if (price <= 500) {
            return 200;
        }
        if (price <= 800) {
            return 500;
        }
        if (price <= 1000) {
            return 800;
        }
        if (price <= 1200) {
            return 1000;
        }
        if (price <= 1500) {
            return 1200;
        }
        if (price <= 1800) {
            return 1500;
        }
        if (price <= 2000) {
            return 1800;
        }
        if (price <= 2200) {
            return 2000;
        }
        if (price <= 2500) {
            return 2200;
        }
        if (price <= 2800) {
            return 2500;
        }
        if (price <= 3000) {
            return 2800;
        }
        if (price <= 3500) {
            return 3000;
        }
        if (price <= 4000) {
            return 3500;
        }
        if (price <= 4500) {
            return 4000;
        }
        if (price <= 5000) {
            return 4500;
        }


        if (price <= 6000) {
            return 5000;
        }
        if (price <= 7000) {
            return 6000;
        }
        if (price <= 8000) {
            return 7000;
        }
        if (price <= 9000) {
            return 8000;
        }
        if (price <= 10000) {
            return 9000;
        }
        if (price <= 12000) {
            return 10000;
        }
        if (price <= 15000) {
            return 12000;
        }
        if (price <= 18000) {
            return 15000;
        }
        if (price <= 20000) {
            return 18000;
        }
        if (price <= 22000) {
            return 20000;
        }
        if (price <= 25000) {
            return 22000;
        }
        if (price <= 28000) {
            return 25000;
        }
        if (price <= 30000) {
            return 28000;
        }
        if (price <= 35000) {
            return 30000;
        }
        if (price <= 40000) {
            return 35000;
        }
        if (price <= 45000) {
            return 40000;
        }
        if (price <= 50000) {
            return 45000;
        }


        if (price <= 60000) {
            return 50000;
        }
        if (price <= 70000) {
            return 60000;
        }
        if (price <= 80000) {
            return 70000;
        }
        if (price <= 90000) {
            return 80000;
        }
        if (price <= 100000) {
            return 90000;
        }
        if (price <= 120000) {
            return 100000;
        }
        if (price <= 150000) {
            return 120000;
        }
        if (price <= 180000) {
            return 150000;
        }
        if (price <= 200000) {
            return 180000;
        }
        if (price <= 220000) {
            return 200000;
        }
        if (price <= 250000) {
            return 220000;
        }
        if (price <= 280000) {
            return 250000;
        }
        if (price <= 300000) {
            return 280000;
        }
        if (price <= 350000) {
            return 300000;
        }
        if (price <= 400000) {
            return 350000;
        }
        if (price <= 450000) {
            return 400000;
        }
        if (price <= 500000) {
            return 450000;
        }


        // Above 500000 the price drops by a flat 100000, matching the rise in add, so 600000
        // returns to 500000.
        return price - 100000;
    }


}
