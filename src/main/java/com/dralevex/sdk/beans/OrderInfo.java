/*
 * Order handed to IChannel.pay, with every field a string. The tests build one with money "6",
 * orderId o1, cpOrderId cp1 and extString ext, and MultiSDK's pay callbacks log the cpOrderId and,
 * on success, the orderId and ext.
 */
package com.dralevex.sdk.beans;

public class OrderInfo {
	private String money, productName, orderId, productId, cpOrderId, extString;

	public String getMoney() { return money; }

	public void setMoney(String money) { this.money = money; }

	public String getProductName() { return productName; }

	public void setProductName(String productName) { this.productName = productName; }

	public String getOrderId() { return orderId; }

	public void setOrderId(String orderId) { this.orderId = orderId; }

	public String getProductId() { return productId; }

	public String getCpOrderId() { return cpOrderId; }

	public void setCpOrderId(String cpOrderId) { this.cpOrderId = cpOrderId; }

	public String getExtString() { return extString; }

	public void setExtString(String extString) { this.extString = extString; }
}
