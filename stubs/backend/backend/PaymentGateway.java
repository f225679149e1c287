// Part of the backend stand-in (the app's server, which cannot be had here); see BackendServer and the README.
package backend;

/**
 * The billing services (WeChat Pay "wechat", Alipay "alipay", JD Pay "jdpay") as the server sees them:
 * true when the money for the order has arrived. The stand-in's own gateway never takes money.
 */
public interface PaymentGateway {
    PaymentGateway UNPAID = (channel, orderId, amount) -> false;

    boolean pay(String channel, String orderId, double amount);
}
