// Stand-in for ConvenientBanner 2.x (com.bigkoo.convenientbanner.holder.CBViewHolderCreator):
// makes the Holder for each page.
package com.bigkoo.convenientbanner.holder;

public interface CBViewHolderCreator {

    Holder createHolder();
}
