package unnamed;

/**
 * Each provider field is created with the same number as its name suffix.
 */
public final class DependencyContainer2 implements Injector, ComponentBinder, HiltEntryPoint, ComponentProvider {
   public final DependencyContainer2 self = this;
   public final AssetCertificateLoader config;
   public final ConfirmDialogs firstDependency;
   public final ConfirmDialogs secondDependency;
   public final Provider2 lazyProvider5;
   public final Provider2 lazyProvider7;
   public final Provider2 lazyProvider6;
   public final Provider2 lazyProvider4;
   public final Provider2 lazyProvider3;
   public final Provider2 lazyProvider9;
   public final Provider2 lazyProvider8;
   public final Provider2 lazyProvider10;
   public final Provider2 lazyProvider2;
   public final Provider2 lazyProvider15;
   public final Provider2 lazyProvider14;
   public final Provider2 lazyProvider13;
   public final Provider2 lazyProvider12;
   public final Provider2 lazyProvider11;
   public final Provider2 lazyProvider1;
   public final Provider2 lazyProvider0;
   public final Provider2 lazyProvider16;
   public final Provider2 lazyProvider17;
   public final Provider2 lazyProvider18;
   public final Provider2 lazyProvider20;
   public final Provider2 lazyProvider19;
   public final Provider2 lazyProvider22;
   public final Provider2 lazyProvider21;
   public final Provider2 lazyProvider23;
   public final Provider2 lazyProvider24;
   public final Provider2 lazyProvider26;
   public final Provider2 lazyProvider27;
   public final Provider2 lazyProvider25;
   public final Provider2 lazyProvider28;
   public final Provider2 lazyProvider30;
   public final Provider2 lazyProvider29;
   public final Provider2 lazyProvider31;
   public final Provider2 lazyProvider32;
   public final Provider2 lazyProvider33;
   public final Provider2 lazyProvider34;
   public final Provider2 lazyProvider35;
   public final Provider2 lazyProvider36;

   /**
    * The three dependencies are stored before any provider is created, so those providers can
    * already reach them through this.
    */
   public DependencyContainer2(AssetCertificateLoader config, ConfirmDialogs firstDependency, ConfirmDialogs secondDependency) {
      this.config = config;
      this.firstDependency = firstDependency;
      this.secondDependency = secondDependency;
      // Each provider gets this while construction is still running, so fields assigned further
      // down are still null at that moment.
      this.lazyProvider5 = CommonUtils.provider(this, 5);
      this.lazyProvider7 = CommonUtils.provider(this, 7);
      this.lazyProvider6 = CommonUtils.provider(this, 6);
      this.lazyProvider4 = CommonUtils.provider(this, 4);
      this.lazyProvider3 = CommonUtils.provider(this, 3);
      this.lazyProvider9 = CommonUtils.provider(this, 9);
      this.lazyProvider8 = CommonUtils.provider(this, 8);
      this.lazyProvider10 = CommonUtils.provider(this, 10);
      // Ids 2, 11, 25 and 27 go through ScopedProvider.ensureScoped around a Builders instance;
      // all others use CommonUtils.provider.
      this.lazyProvider2 = ScopedProvider.ensureScoped(new Builders(this, 2, 0));
      this.lazyProvider15 = CommonUtils.provider(this, 15);
      this.lazyProvider14 = CommonUtils.provider(this, 14);
      this.lazyProvider13 = CommonUtils.provider(this, 13);
      this.lazyProvider12 = CommonUtils.provider(this, 12);
      this.lazyProvider11 = ScopedProvider.ensureScoped(new Builders(this, 11, 0));
      this.lazyProvider1 = CommonUtils.provider(this, 1);
      this.lazyProvider0 = CommonUtils.provider(this, 0);
      this.lazyProvider16 = CommonUtils.provider(this, 16);
      this.lazyProvider17 = CommonUtils.provider(this, 17);
      this.lazyProvider18 = CommonUtils.provider(this, 18);
      this.lazyProvider20 = CommonUtils.provider(this, 20);
      this.lazyProvider19 = CommonUtils.provider(this, 19);
      this.lazyProvider22 = CommonUtils.provider(this, 22);
      this.lazyProvider21 = CommonUtils.provider(this, 21);
      this.lazyProvider23 = CommonUtils.provider(this, 23);
      this.lazyProvider24 = CommonUtils.provider(this, 24);
      this.lazyProvider26 = CommonUtils.provider(this, 26);
      this.lazyProvider27 = ScopedProvider.ensureScoped(new Builders(this, 27, 0));
      this.lazyProvider25 = ScopedProvider.ensureScoped(new Builders(this, 25, 0));
      this.lazyProvider28 = CommonUtils.provider(this, 28);
      this.lazyProvider30 = CommonUtils.provider(this, 30);
      this.lazyProvider29 = CommonUtils.provider(this, 29);
      this.lazyProvider31 = CommonUtils.provider(this, 31);
      this.lazyProvider32 = CommonUtils.provider(this, 32);
      this.lazyProvider33 = CommonUtils.provider(this, 33);
      this.lazyProvider34 = CommonUtils.provider(this, 34);
      this.lazyProvider35 = CommonUtils.provider(this, 35);
      this.lazyProvider36 = CommonUtils.provider(this, 36);
   }
}
