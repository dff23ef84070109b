/*
 * Builds typed Retrofit clients for the app's backend APIs. Each getter or function calls create,
 * which builds a fresh OkHttp client and Retrofit instance, so services share nothing but the
 * Gson. Every client adds the cookie and user info interceptors, parses with Gson and adapts calls
 * with FKRxJava2CallAdapterFactory. Two reads give two separate instances, so keeping one is up to
 * the caller.
 */
package bramerex.ru.fitnesskit.network

import bramerex.ru.fitnesskit.modules.profile.account.model.backend.AccountApiService
import bramerex.ru.fitnesskit.modules.profile.debts.model.backend.DebtsApiService
import bramerex.ru.fitnesskit.modules.profile.freeze2.model.backend.FreezeApiService
import bramerex.ru.fitnesskit.modules.profile.membership_details.model.backend.MembershipDetailsApiService
import bramerex.ru.fitnesskit.modules.profile.my_family.model.backend.MyFamilyApiService
import com.google.gson.Gson
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.app.app_data_parse.model.backend.SettingsVersionApiService
import bramerex.ru.fitnesskit.app.menu.model.backend.ClientsApi
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.fcm.FcmWebDataStore
import bramerex.ru.fitnesskit.modules.contacts.model.backend.ContactsApiService
import bramerex.ru.fitnesskit.modules.chat.chat_room_id.model.backend.ChatRoomIdApiService
import bramerex.ru.fitnesskit.modules.schedule.lesson_description.model.backend.LessonDescriptionApiService
import bramerex.ru.fitnesskit.modules.scheduled_lessons.model.backend.ScheduledLessonsApiService
import bramerex.ru.fitnesskit.modules.team.personal_appointment.model.backend.PersonalAppointmentApiService
import bramerex.ru.fitnesskit.modules.trainer_services.model.backend.TrainerServicesApiService
import bramerex.ru.fitnesskit.modules.messages.model.backend.NotificationsApiService
import bramerex.ru.fitnesskit.modules.payment.payment.model.backend.PaymentApiService
import bramerex.ru.fitnesskit.modules.payment.payment_available.model.backend.PaymentAvailableApiService
import bramerex.ru.fitnesskit.modules.payment.pre_payment.model.backend.PrePaymentApiService
import bramerex.ru.fitnesskit.modules.profile.deposit.model.backend.DepositApiService
import bramerex.ru.fitnesskit.modules.profile.inputdata.model.backend.UserInputDataApiService
import bramerex.ru.fitnesskit.modules.chat.chat.model.backend.ChatApiService
import bramerex.ru.fitnesskit.modules.news_new.model.backend.NewsApiService
import bramerex.ru.fitnesskit.modules.promotions.model.backend.PromotionsApiService
import bramerex.ru.fitnesskit.modules.qr_code.model.backend.QRCodeApiService
import bramerex.ru.fitnesskit.modules.profile.oauth.model.backend.OAuthLoginApiService
import bramerex.ru.fitnesskit.modules.profile.login.model.backend.SmsLoginApiService
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.backend.TimeTableApiService
import bramerex.ru.fitnesskit.network.calladapter.FKRxJava2CallAdapterFactory
import bramerex.ru.fitnesskit.network.interceptors.CookieManager
import bramerex.ru.fitnesskit.network.interceptors.CookiesInterceptor
import bramerex.ru.fitnesskit.network.interceptors.UserInfoInterceptor

/**
 * Makes the Retrofit services of the club's server. Each service is made against Settings.BACKEND_URL as it is
 * at that moment.
 */
object ServiceFactory {

    /**
     * One Gson serves both the converter and the user info interceptor.
     */
    private val gson = Gson()

    // Made with each service, for the application context of that time.
    private val client: OkHttpClient get() {
        // The context is read anew at each access, because the whole client is rebuilt then.
        val context = FitnessKitApp.appContext
        // OkHttp runs application interceptors in the order added, so the cookies one sees the
        // request before the user info one.
        return OkHttpClient.Builder()
            .addInterceptor(CookiesInterceptor(CookieManager(context)))
            .addInterceptor(UserInfoInterceptor(gson) {
                // Passed as a lambda, so the device id is read when the interceptor calls it, not
                // when the client is built.
                FitnessKitApp.components.appComponent().fcmTokenManager().deviceId
            })
            .build()
    }

    /**
     * Retrofit's baseUrl throws unless the URL ends in a slash, so Settings.BACKEND_URL must keep
     * one; paths like "trainer/services/" are resolved against it.
     */
    private fun <T> create(service: Class<T>): T =
        Retrofit.Builder()
            .baseUrl(Settings.BACKEND_URL)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(FKRxJava2CallAdapterFactory())
            .build()
            .create(service)

    @JvmStatic
    fun getSettingsVersionApiService(): SettingsVersionApiService = create(SettingsVersionApiService::class.java)

    @JvmStatic
    fun getFcmWebDataStore(): FcmWebDataStore = create(FcmWebDataStore::class.java)

    @JvmStatic
    fun getNotificationsApiService(): NotificationsApiService = create(NotificationsApiService::class.java)

    @JvmStatic
    fun getClientsApi(): ClientsApi = create(ClientsApi::class.java)

    val smsLoginApiService: SmsLoginApiService get() = create(SmsLoginApiService::class.java)

    val contactsApiService: ContactsApiService get() = create(ContactsApiService::class.java)

    /**
     * Like the properties around it, this gives a fresh instance on every read.
     */
    val timeTableApiService: TimeTableApiService get() = create(TimeTableApiService::class.java)
    @JvmStatic
    fun getLessonDescriptionApiService(): LessonDescriptionApiService = create(LessonDescriptionApiService::class.java)

    @JvmStatic
    fun getScheduledLessonsApiService(): ScheduledLessonsApiService = create(ScheduledLessonsApiService::class.java)

    val promotionsApiService: PromotionsApiService get() = create(PromotionsApiService::class.java)

    val newsApiService: NewsApiService get() = create(NewsApiService::class.java)

    val qrCodeApiService: QRCodeApiService get() = create(QRCodeApiService::class.java)

    val chatApiService: ChatApiService get() = create(ChatApiService::class.java)

    @JvmStatic
    fun getChatRoomIdApiService(): ChatRoomIdApiService = create(ChatRoomIdApiService::class.java)
    @JvmStatic
    fun getAnalysisWebDataStore(): bramerex.ru.fitnesskit.modules.analysis.model.backend.AnalysisWebDataStore =
        create(bramerex.ru.fitnesskit.modules.analysis.model.backend.AnalysisWebDataStore::class.java)

    @JvmStatic
    fun getOnlineMaterialService(): bramerex.ru.fitnesskit.modules.online_materials.model.backend.OnlineMaterialService =
        create(bramerex.ru.fitnesskit.modules.online_materials.model.backend.OnlineMaterialService::class.java)

    @JvmStatic
    fun getGoodsApiService(): bramerex.ru.fitnesskit.modules.goods.goods.model.backend.GoodsApiService =
        create(bramerex.ru.fitnesskit.modules.goods.goods.model.backend.GoodsApiService::class.java)

    /**
     * This function and the property below both give a new GoodsApiService2 each time.
     */
    @JvmStatic
    fun getGoodsApiService2(): bramerex.ru.fitnesskit.modules.goods.categories_v2.model.backend.GoodsApiService2 =
        create(bramerex.ru.fitnesskit.modules.goods.categories_v2.model.backend.GoodsApiService2::class.java)

    /**
     * From Kotlin this reads as goodsApiService2 and calls the function above, so it builds a new
     * service as well.
     */
    val goodsApiService2: bramerex.ru.fitnesskit.modules.goods.categories_v2.model.backend.GoodsApiService2
        @JvmName("goodsApiService2") get() = getGoodsApiService2()

    /**
     * The passport check's uploads and status read go through this, all relative to BACKEND_URL.
     */
    @JvmStatic
    fun getVerificationApiService(): bramerex.ru.fitnesskit.modules.verification_passport.model.backend.VerificationApiService =
        create(bramerex.ru.fitnesskit.modules.verification_passport.model.backend.VerificationApiService::class.java)

    /**
     * Unlike its neighbours this is a property, so Java reaches it as
     * ServiceFactory.INSTANCE.getOnlineRentaService().
     */
    val onlineRentaService: bramerex.ru.fitnesskit.modules.online_renta_service.model.backend.OnlineRentaServiceApi
        get() = create(bramerex.ru.fitnesskit.modules.online_renta_service.model.backend.OnlineRentaServiceApi::class.java)
    @JvmStatic
    fun getUserInputDataApiService(): UserInputDataApiService = create(UserInputDataApiService::class.java)
    @JvmStatic
    fun getAccountApiService(): AccountApiService = create(AccountApiService::class.java)

    @JvmStatic
    fun getMembershipDetailsApiService(): MembershipDetailsApiService = create(MembershipDetailsApiService::class.java)

    @JvmStatic
    fun getFreezeApiService(): FreezeApiService = create(FreezeApiService::class.java)

    @JvmStatic
    fun getDebtsApiService(): DebtsApiService = create(DebtsApiService::class.java)

    @JvmStatic
    fun getMyFamilyApiService(): MyFamilyApiService = create(MyFamilyApiService::class.java)

    @JvmStatic
    fun getPersonalAppointmentApiService(): PersonalAppointmentApiService = create(PersonalAppointmentApiService::class.java)

    /**
     * TrainerServicesApiService posts to "trainer/services/" relative to BACKEND_URL.
     */
    @JvmStatic
    fun getTrainerServicesApiService(): TrainerServicesApiService = create(TrainerServicesApiService::class.java)

    @JvmStatic
    fun getCoachServicesApiService(): bramerex.ru.fitnesskit.modules.team.coach_services.backend.CoachServicesApiService =
        create(bramerex.ru.fitnesskit.modules.team.coach_services.backend.CoachServicesApiService::class.java)

    @JvmStatic
    fun getPrePaymentApiService(): PrePaymentApiService = create(PrePaymentApiService::class.java)

    /**
     * Named without "Api", unlike its neighbours, and callers must use this exact name.
     */
    @JvmStatic
    fun getPaymentAvailableService(): PaymentAvailableApiService = create(PaymentAvailableApiService::class.java)

    @JvmStatic
    fun getPaymentApiService(): PaymentApiService = create(PaymentApiService::class.java)

    @JvmStatic
    fun getDepositApiService(): DepositApiService = create(DepositApiService::class.java)

    /**
     * Like every function here, this builds a new client per call; a login flow that holds the
     * returned service keeps that client.
     */
    @JvmStatic
    fun getOAuthLoginApiService(): OAuthLoginApiService = create(OAuthLoginApiService::class.java)
}
