// Part of the backend stand-in (the app's server, which cannot be had here); see BackendServer and the README.
package backend;

import java.time.LocalDateTime;
import java.util.LinkedHashSet;
import java.util.Set;

/** The server's records (all in memory). */
final class Model {
    private Model() {
    }

    static final class Driver {
        int id;
        String phone, password, payPassword, token, clientId = "";
        String nickname = "", realName = "", company = "", plate = "", headImg = "";
        String owner = "", model = "", regDate = "", xszImg = "", jszImg = "";
        double balance;
        Double lng, lat;
        final Set<Integer> favourites = new LinkedHashSet<>();
    }

    static final class Order {
        int id, uid, stationId, productId, gun, state, stars; // state = iszt: 0 unpaid, 3 paid (to rate), 4 rated
        String num, oilName, payName = "";
        double money, paid, discount, litres, price;
        LocalDateTime created = LocalDateTime.now();
    }

    static final class Bill {
        int id, uid; // every bill is a fuel payment (sp_type 0)
        String title, typename, payName, orderNum, logo, content;
        double money, subsidy;
        LocalDateTime created = LocalDateTime.now();
    }

    static final class Message {
        int uid, isgl, companyId;
        String xxId, type, infoType, title, content;
        boolean read;
        LocalDateTime created = LocalDateTime.now();
    }

    static final class Binding { // a company's request to bind a driver; isgl: 0 asked, 1 bound, 3 refused, 5 ended
        int id, uid, companyId, isgl, cardnum;
        double money;
        String messageId;
    }

    static final class BankCard {
        int id, uid;
        String number, bank, bankshort, type, img, holder, idCard, phone, agreeid;
        boolean isDefault;
    }

    static final class MoneyRequest {
        int id, uid;
        String title, desc, company, state = "0"; // iszt: 0 pending, 1 approved, 2 paid, 3 refused
        double money;
        LocalDateTime created = LocalDateTime.now();
    }

    static final class Feedback { // CA_Type 0 complaint (with a photo), 1 suggestion
        int id, uid, type;
        String text, img, mobile;
        LocalDateTime created = LocalDateTime.now();
    }
}
