/*
 * Chooses which pendant list the home screen receives, based on the string given to the
 * constructor. execute sends the three named tabs to their own repository calls and treats any
 * other value as an app id. Unlike the league use cases, it returns the repository Observable
 * without applySchedulers. The private helpers appidTest, test and test1 build pendant lists in
 * memory from literal field values. They wrap each list in Observable.just, which emits it once
 * and completes.
 */
package com.tencent.jaltalor.domain.interactor.home;

import android.text.TextUtils;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.home.HomePendant;
import com.tencent.jaltalor.data.repository.HomePendantRepository;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class GetHomePendant extends Usecase<List<HomePendant>> {

    /**
     * This field is public and mutable, and execute reads it at call time. Reassigning it after
     * construction changes which branch runs. The constructor always overwrites the empty default,
     * even with null.
     */
    public String str = "";

    public GetHomePendant(String str) {
        this.str = str;
    }

    @Override
    public Observable<List<HomePendant>> execute() {
        // TextUtils.equals is null-safe. A null str therefore matches none of the tab names and
        // reaches getHomePendantByAppid unchanged.
        if (TextUtils.equals("hot", str)){
            // The three named tabs pass an empty string to their repository calls. Only the app-id
            // branch forwards str itself.
            return HomePendantRepository.getInstance().getHomePendant("");
        } else if (TextUtils.equals("follow", str)) {
            return HomePendantRepository.getInstance().getFollowPendant("");
        } else if (TextUtils.equals("recreation", str)) {
            return HomePendantRepository.getInstance().getRecreationPendant("");
        } else{
            // Any value other than hot, follow or recreation is treated as an app id, including
            // the empty string.
            return HomePendantRepository.getInstance().getHomePendantByAppid(str);
        }

    }

    private Observable<List<HomePendant>> appidTest() {
        // The listed ids are checked in order. Five of them get a two-pendant list from test1 with
        // an image of their own. The remaining listed id, like any unlisted value, gets an empty
        // list.
        if (TextUtils.equals(str, "1104466820")) {
            return test1("https://www.baidu.com/img/pcdongtai_b60a4b2d8e0d0d6392de47d4cec6fdc3.gif");
        } else if (TextUtils.equals(str, "1104512706")) {
            return test1("https://ss0.bdstatic.com/70cFuHSh_Q1YnxGkpoWK1HF6hhy/it/u=1232442362,1612587614&fm=27&gp=0.jpg");
        } else if (TextUtils.equals(str, "1104922185")) {
            return test1("https://ss0.bdstatic.com/70cFuHSh_Q1YnxGkpoWK1HF6hhy/it/u=3950851665,2971100717&fm=11&gp=0.jpg");
        } else if (TextUtils.equals(str, "2000000154")) {
            return Observable.just(new ArrayList<HomePendant>());
        } else if (TextUtils.equals(str, "2000000133")) {
            return test1("https://ss2.bdstatic.com/70cFvnSh_Q1YnxGkpoWK1HF6hhy/it/u=486491175,1241149013&fm=11&gp=0.jpg");
        } else if (TextUtils.equals(str, "2000000157")) {
            return test1("https://ss1.bdstatic.com/70cFuXSh_Q1YnxGkpoWK1HF6hhy/it/u=2365448492,3280374637&fm=27&gp=0.jpg");
        } else {
            return Observable.just(new ArrayList<HomePendant>());
        }
    }

    /**
     * Builds two pendants that share id 43 and the same cover, middle image, target link, display
     * count, display time, end value and close flag. They differ only in type and main image. The
     * type 2 pendant is added before the type 1 one, so it comes first in the emitted list.
     */
    private Observable<List<HomePendant>> test() {
        List<HomePendant> list = new ArrayList<>();
        HomePendant pendant = new HomePendant();
        pendant.type = 1;
        pendant.pendantUrl = "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1519364246892&di=dcf44e4b1861d1367865e6b68ad5d5da&imgtype=0&src=http%3A%2F%2Fwenwen.soso.com%2Fp%2F20100212%2F20100212235926-1604914063.jpg";
        pendant.midPendantUrl = "https://ss0.bdstatic.com/70cFvHSh_Q1YnxGkpoWK1HF6hhy/it/u=431604777,3624347967&fm=27&gp=0.jpg";
        pendant.coverUrl = "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1516183326&di=d2485657bbc69c0def05fdfe08b75e2f&imgtype=jpg&er=1&src=http%3A%2F%2Fwww.hinews.cn%2Fpic%2F0%2F10%2F22%2F24%2F10222402_359770.jpg";
        pendant.displayNumber = 1000;
        pendant.displayTime = 6;
        pendant.dstUrl = "qgameapi://browser?url=https%3A%2F%2Fevents.example%2Fm%2Fact%2F9f971aa01a_sgame_258174.html%3F_wv%3D1%26_wwv%3D4%26_pggwvx%3D11%26_wvxBclr%3D0x000000&source=23";
        pendant.id = 43;
        pendant.showEnd = 1615391461;
        pendant.popAfterClose = 1;

        HomePendant pendant1 = new HomePendant();
        pendant1.type = 2;
        pendant1.pendantUrl = "https://ss3.bdstatic.com/70cFv8Sh_Q1YnxGkpoWK1HF6hhy/it/u=3976796809,2366699304&fm=27&gp=0.jpg";
        pendant1.midPendantUrl = "https://ss0.bdstatic.com/70cFvHSh_Q1YnxGkpoWK1HF6hhy/it/u=431604777,3624347967&fm=27&gp=0.jpg";
        pendant1.coverUrl = "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1516183326&di=d2485657bbc69c0def05fdfe08b75e2f&imgtype=jpg&er=1&src=http%3A%2F%2Fwww.hinews.cn%2Fpic%2F0%2F10%2F22%2F24%2F10222402_359770.jpg";
        pendant1.displayNumber = 1000;
        pendant1.displayTime = 6;
        pendant1.dstUrl = "qgameapi://browser?url=https%3A%2F%2Fevents.example%2Fm%2Fact%2F9f971aa01a_sgame_258174.html%3F_wv%3D1%26_wwv%3D4%26_pggwvx%3D11%26_wvxBclr%3D0x000000&source=23";
        pendant1.id = 43;
        pendant1.showEnd = 1615391461;
        pendant1.popAfterClose = 1;
        list.add(pendant1);
        list.add(pendant);
        return Observable.just(list);
    }

    /**
     * Builds a list of two pendants that both use url as their main image and differ only in type,
     * with type 2 first and type 1 second. Every other field holds the same literal value in both.
     */
    private Observable<List<HomePendant>> test1(String url) {
        List<HomePendant> list = new ArrayList<>();
        HomePendant pendant = new HomePendant();
        pendant.type = 2;
        pendant.pendantUrl = url;
        pendant.midPendantUrl = "https://ss0.bdstatic.com/70cFvHSh_Q1YnxGkpoWK1HF6hhy/it/u=431604777,3624347967&fm=27&gp=0.jpg";
        pendant.coverUrl = "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1516183326&di=d2485657bbc69c0def05fdfe08b75e2f&imgtype=jpg&er=1&src=http%3A%2F%2Fwww.hinews.cn%2Fpic%2F0%2F10%2F22%2F24%2F10222402_359770.jpg";
        pendant.displayNumber = 1000;
        pendant.displayTime = 6;
        pendant.dstUrl = "qgameapi://browser?url=https%3A%2F%2Fevents.example%2Fm%2Fact%2F9f971aa01a_sgame_258174.html%3F_wv%3D1%26_wwv%3D4%26_pggwvx%3D11%26_wvxBclr%3D0x000000&source=23";
        pendant.id = 43;
        pendant.showEnd = 1615391461;
        pendant.popAfterClose = 1;
        list.add(pendant);
        HomePendant pendant1 = new HomePendant();
        pendant1.type = 1;
        pendant1.pendantUrl = url;
        pendant1.midPendantUrl = "https://ss0.bdstatic.com/70cFvHSh_Q1YnxGkpoWK1HF6hhy/it/u=431604777,3624347967&fm=27&gp=0.jpg";
        pendant1.coverUrl = "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1516183326&di=d2485657bbc69c0def05fdfe08b75e2f&imgtype=jpg&er=1&src=http%3A%2F%2Fwww.hinews.cn%2Fpic%2F0%2F10%2F22%2F24%2F10222402_359770.jpg";
        pendant1.displayNumber = 1000;
        pendant1.displayTime = 6;
        pendant1.dstUrl = "qgameapi://browser?url=https%3A%2F%2Fevents.example%2Fm%2Fact%2F9f971aa01a_sgame_258174.html%3F_wv%3D1%26_wwv%3D4%26_pggwvx%3D11%26_wvxBclr%3D0x000000&source=23";
        pendant1.id = 43;
        pendant1.showEnd = 1615391461;
        pendant1.popAfterClose = 1;
        list.add(pendant1);
        return Observable.just(list);
    }

}
