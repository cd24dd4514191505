/*
 * Wrapper for a list of wallet entries, each holding four float amounts. The getter never returns
 * null, although what it returns may not be the stored list.
 */
package com.lorletro.xinge.common.bean;

import java.util.ArrayList;
import java.util.List;

public class WalletBean {

	private List<WalletInfoBean> result_info;

	public List<WalletInfoBean> getResult_info() {
		// When the list is null, a new empty ArrayList is returned each call; items added to it
		// are not kept, so call setResult_info to store a list.
		return result_info == null ? new ArrayList<>() :result_info;
	}

	public void setResult_info(List<WalletInfoBean> result_info) {
		this.result_info = result_info;
	}

	/**
	 * The four float amounts default to 0 when unset, and a float loses precision beyond about
	 * seven significant digits.
	 */
	public static class WalletInfoBean {

		private float Margin;
		private float CostMargin;
		private float PigeonMoney;
		private float GiftTotalPrice;

		public float getMargin() {
			return Margin;
		}

		public void setMargin(float margin) {
			Margin = margin;
		}

		public float getCostMargin() {
			return CostMargin;
		}

		public void setCostMargin(float costMargin) {
			CostMargin = costMargin;
		}

		public float getPigeonMoney() {
			return PigeonMoney;
		}

		public void setPigeonMoney(float pigeonMoney) {
			PigeonMoney = pigeonMoney;
		}

		public float getGiftTotalPrice() {
			return GiftTotalPrice;
		}

		public void setGiftTotalPrice(float giftTotalPrice) {
			GiftTotalPrice = giftTotalPrice;
		}

	}
}
