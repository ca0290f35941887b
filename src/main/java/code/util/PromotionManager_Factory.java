/*
 * Builds PromotionManager instances for Dagger: each get() calls the empty constructor and then
 * hands the new object to the members injector to fill its fields.
 */
package code.util;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PromotionManager_Factory implements Factory<PromotionManager> {
  private final MembersInjector<PromotionManager> promotionManagerMembersInjector;

  public PromotionManager_Factory(MembersInjector<PromotionManager> promotionManagerMembersInjector) {  
    this.promotionManagerMembersInjector = promotionManagerMembersInjector;
  }

  @Override
  public PromotionManager get() {  
    // Every call makes a fresh instance; nothing here caches or reuses one.
    return MembersInjectors.injectMembers(promotionManagerMembersInjector, new PromotionManager());
  }

  public static Factory<PromotionManager> create(MembersInjector<PromotionManager> promotionManagerMembersInjector) {  
    return new PromotionManager_Factory(promotionManagerMembersInjector);
  }
}
