/*
 * Routes values from many RxJava streams to per-screen handlers through a single Consumer class.
 * Each public constructor stores its argument as target together with a fixed integer kind, and
 * accept switches on that kind, casting target and the emitted value back to the types that kind
 * expects. Most branches take WebSocket messages and forward them to a screen, view model or
 * install service. Others update views, rebuild room lists, or turn a failed HTTP response into a
 * thrown ApiException. Besides kind and target, an instance keeps no state of its own, so every
 * emission it receives runs through the same branch.
 */
package app.dispatch2

import android.bluetooth.BluetoothGatt
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View

import com.galtalor.android.buzz.ApplicationBuzz
import com.galtalor.android.buzz.activity.dashboard.AbstractDashboardActivity
import com.galtalor.android.buzz.activity.dashboard.globaltesting.GlobalTestingFragment
import com.galtalor.android.buzz.activity.dashboard.globaltesting.NeedActionAbstractFragment
import com.galtalor.android.buzz.activity.dashboard.home.AbstractHomeSiteFragment
import com.galtalor.android.buzz.activity.dashboard.home.CameraOwnerFragment
import com.galtalor.android.buzz.activity.dashboard.home.SecurityOwnerFragment
import com.galtalor.android.buzz.activity.dashboard.home.VideoOnlyGuestKidFragment
import com.galtalor.android.buzz.activity.dashboard.home.VideoOnlyOwnerFragment
import com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsSocDetectionFragmentViewModel
import com.galtalor.android.buzz.activity.dashboard.settings.somfyaround.LorvivikAroundSettingsFragmentViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallService
import com.galtalor.android.buzz.activity.installation.fobv2.pages.Page020_AdviceViewModel
import com.galtalor.android.buzz.activity.installation.keypad.pages.Page040_CodeKeypadViewModel
import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page031_GsmCheckNetwork
import com.galtalor.android.buzz.activity.installation.site.CreateSiteActivity
import com.galtalor.android.buzz.activity.installation.socv2.InstallSocV2Service
import com.galtalor.android.buzz.activity.room.RoomRowModel
import com.galtalor.android.buzz.activity.room.RoomSelectionActivityViewModel
import com.galtalor.android.buzz.activity.room.RoomSelectionV2ViewModel
import com.galtalor.android.buzz.common.ApplicationConfig
import com.galtalor.android.buzz.common.ble.BLEManager
import com.galtalor.android.buzz.common.ble.UIEvent
import com.galtalor.android.buzz.common.helper.getRoomName
import com.galtalor.android.buzz.common.rgpd.LegalDocAcceptanceActivityViewModel
import com.galtalor.android.buzz.startup.CheckConnectionManager
import com.galtalor.android.buzz.startup.NoInternetActivity
import com.galtalor.android.buzz.startup.TermsActivity
import com.galtalor.android.mss.R
import com.lorvivik.protect.components.card.icontitle.IconTitleStateCard
import com.lorvivik.protect.components.cell.circleimagetitlecell.CircleImageTitleCell
import com.lorvivik.protect.components.cell.circleimagetitlecell.CircleImageTitleCellViewModel
import com.lorvivik.protect.components.cell.formtextfield.FormTextFieldCell
import com.lorvivik.protect.components.databinding.CircleImageTitleCellBinding
import com.lorvivik.protect.components.databinding.IconTitleCellBinding
import com.lorvivik.protect.components.cell.icontitle.IconTitleCell
import com.lorvivik.protect.components.cell.title.TitleCellViewModel
import com.lorvivik.protect.components.helper.formatter.LabelStringFormats
import com.lorvivik.protect.sdk.ApiRequestsVideoHelper
import com.lorvivik.protect.sdk.ApiRetrofitResponse
import com.lorvivik.protect.sdk.CameraManagerFragmentBase
import com.lorvivik.protect.sdk.GaltalorLog
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.api.exception.ApiException
import com.lorvivik.protect.sdk.model.api.exception.ApiExceptionServer
import com.lorvivik.protect.sdk.model.room.RoomList
import com.lorvivik.protect.sdk.model.websocket.KeypadCodeSaveFailureErrorCode
import com.lorvivik.protect.sdk.model.websocket.WsMsg
import com.lorvivik.protect.sdk.model.websocket.WsMsgDeviceStatus
import com.lorvivik.protect.sdk.model.websocket.WsMsgKeypadCodeSaveFailure
import com.lorvivik.protect.sdk.model.websocket.WsMsgSiteSecurityLevelWarning

import app.dispatch.TaskRunnable
import app.ui.actions.ActionDispatcher
import app.geofence.callbacks.LorvivikProtectConsumer

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.ArrayList
import java.util.Date

import retrofit2.Response

/**
 * 여러 Rx 구독 콜백을 하나의 Consumer 로 묶은 클래스.
 * 생성자에 넘긴 대상 객체의 종류(kind)에 따라 accept 에서 해당 처리를 수행한다.
 */
class EventDispatchConsumer private constructor(
    private val kind: Int,
    private val target: Any,
) : Consumer<Any> {

    /**
     * Kotlin picks the constructor from the argument's compile-time type, so the kind is fixed
     * when the consumer is built. The numbers do not follow declaration order: BluetoothGatt gets
     * 19 and Date gets 27. Kinds 0 to 29 are each used exactly once.
     */
    constructor(gatt: BluetoothGatt) : this(19, gatt)

    constructor(applicationBuzz: ApplicationBuzz) : this(0, applicationBuzz)

    constructor(activity: AbstractDashboardActivity) : this(1, activity)

    constructor(fragment: GlobalTestingFragment) : this(2, fragment)

    constructor(fragment: NeedActionAbstractFragment) : this(3, fragment)

    constructor(fragment: AbstractHomeSiteFragment) : this(4, fragment)

    constructor(fragment: CameraOwnerFragment) : this(5, fragment)

    constructor(fragment: SecurityOwnerFragment) : this(6, fragment)

    constructor(fragment: VideoOnlyGuestKidFragment) : this(7, fragment)

    constructor(fragment: VideoOnlyOwnerFragment) : this(8, fragment)

    constructor(viewModel: DeviceSettingsSocDetectionFragmentViewModel) : this(9, viewModel)

    constructor(viewModel: LorvivikAroundSettingsFragmentViewModel) : this(10, viewModel)

    constructor(service: InstallService<*, *>) : this(11, service)

    constructor(viewModel: Page020_AdviceViewModel) : this(12, viewModel)

    constructor(viewModel: Page040_CodeKeypadViewModel) : this(13, viewModel)

    constructor(page: Page031_GsmCheckNetwork) : this(14, page)

    constructor(activity: CreateSiteActivity) : this(15, activity)

    constructor(service: InstallSocV2Service) : this(16, service)

    constructor(viewModel: RoomSelectionActivityViewModel) : this(17, viewModel)

    constructor(viewModel: RoomSelectionV2ViewModel) : this(18, viewModel)

    constructor(viewModel: LegalDocAcceptanceActivityViewModel) : this(20, viewModel)

    constructor(activity: NoInternetActivity) : this(21, activity)

    constructor(activity: TermsActivity) : this(22, activity)

    constructor(card: IconTitleStateCard) : this(23, card)

    constructor(cell: CircleImageTitleCell) : this(24, cell)

    constructor(cell: FormTextFieldCell) : this(25, cell)

    constructor(cell: IconTitleCell) : this(26, cell)

    constructor(retrofitResponse: ApiRetrofitResponse<*>) : this(28, retrofitResponse)

    constructor(fragment: CameraManagerFragmentBase) : this(29, fragment)

    constructor(date: Date) : this(27, date)

    override fun accept(t: Any) {
        // Each branch assumes a concrete type for t, and for target where it reads it, so a value
        // of another type ends in ClassCastException. Kind 29 is the only one that reaches the
        // else branch.
        when (kind) {
            // 0 : 멀티 환경 + 디버그 모드가 켜져 있을 때만 WebSocket 메시지를 메인 스레드로 post
            0 -> {
                // Kind 0 never reads target. It only wraps the message in a TaskRunnable.
                val wsMsg = t as WsMsg
                // The flag is read again for every message, so toggling debug mode takes effect
                // without resubscribing.
                if (ApplicationConfig.isMultiEnv() && ApplicationBuzz.getContext().getSharedPreferences(ApplicationBuzz.getContext().getString(R.string.sharedPrefDebugMode), Context.MODE_PRIVATE).getBoolean(ApplicationBuzz.getContext().getString(R.string.debugModeActivated), false)) {
                    // Posting to the main looper runs the runnable on the UI thread whatever
                    // thread emitted the message. A new Handler is built for each message.
                    Handler(Looper.getMainLooper()).post(TaskRunnable(wsMsg))
                }
            }
            // 1 : 대기 중인 초대 화면으로 이동
            1 -> {
                // Kind 1 ignores the emitted value and only uses the value as a trigger for
                // routing.
                val abstractDashboardActivity = target as AbstractDashboardActivity
                val firstLaunchForUser = abstractDashboardActivity.isFirstLaunchForUser()
                // If dashboardViewModel is null, the safe call passes a null user on to
                // routeToPendingInvitation.
                val user = abstractDashboardActivity.dashboardViewModel?.currentUser
                abstractDashboardActivity.routeToPendingInvitation(firstLaunchForUser, user)
            }
            // 2 : 전체 테스트 화면의 WebSocket 메시지 처리
            2 -> {
                val globalTestingFragment = target as GlobalTestingFragment
                val wsMsg = t as WsMsg
                wsMsg.toString()
                val site = LorvivikProtect.getCurrentSite()
                // Only these two keys are handled. Any other key on the current site is dropped
                // without effect.
                when (wsMsg.key) {
                    "device.status" -> globalTestingFragment.refresh()
                    "device.testing.start" -> {
                        // The state must be exactly 11, and it is moved to 12 right away. A second
                        // "device.testing.start" therefore does nothing until something sets the
                        // state back to 11. A null current site also skips the branch.
                        if (site != null && site.getTestingState() == 11) {
                            site.setTestingState(12)
                            // The diagnosis poll is removed before the delayed refresh is
                            // scheduled, so the two runnables do not both stay queued after
                            // testing starts.
                            globalTestingFragment.removeCallbacksSafe(globalTestingFragment.diagnosisPollRunnable)
                            globalTestingFragment.postDelayedSafe(globalTestingFragment.refreshRunnable, 30000)
                            globalTestingFragment.refresh()
                        }
                    }
                }
            }
            // 3 : 대상 기기의 상태 메시지를 받으면 스낵바를 띄우고 2.5초 후 후속 처리 예약
            3 -> {
                val needActionAbstractFragment = target as NeedActionAbstractFragment
                val wsMsg = t as WsMsg
                // TextUtils.equals accepts null on either side and treats two nulls as equal.
                // Messages that are not WsMsgDeviceStatus, or that carry another device's id, are
                // ignored.
                if (wsMsg is WsMsgDeviceStatus && TextUtils.equals(needActionAbstractFragment.deviceId, wsMsg.deviceId)) {
                    val lorvivikActivity = needActionAbstractFragment.lorvivikActivity
                    if (lorvivikActivity != null) {
                        lorvivikActivity.snackbarInfo(needActionAbstractFragment.getString(needActionAbstractFragment.getStatusReceivedMessageToast()))
                        // The persist flag is set before the delayed action is scheduled, so the
                        // snackbar shown just above is flagged to stay while the 2500 ms delay
                        // runs.
                        lorvivikActivity.snackBarShouldPersist = true
                        // postDelayedSafe takes the delay in milliseconds, as the comment above
                        // states for 2500. If lorvivikActivity is null, no snackbar is shown and
                        // nothing is scheduled.
                        needActionAbstractFragment.postDelayedSafe(ActionDispatcher(lorvivikActivity, 1), 2500)
                    }
                }
            }
            // 4 : 출입 감지기가 열려 있다는 보안 레벨 경고를 받으면 경고 스낵바 표시
            4 -> {
                val abstractHomeSiteFragment = target as AbstractHomeSiteFragment
                // The nullable cast lets a null value through without throwing. The null is then
                // rejected by the wsMsg != null test below.
                val wsMsg = t as WsMsg?
                "Accepting websocket $wsMsg"
                val site = LorvivikProtect.getCurrentSite()
                // The && chain short-circuits, so the message is cast to
                // WsMsgSiteSecurityLevelWarning only after its siteId and key have matched. A
                // message with that key must be of that class, or the cast throws.
                if (site != null && wsMsg != null && wsMsg.siteId == site.getSiteId() && wsMsg.key == "security.level.change.device.warning" && (wsMsg as WsMsgSiteSecurityLevelWarning).getReason() == "entry_detector.open") {
                    val lorvivikActivity = abstractHomeSiteFragment.lorvivikActivity
                    if (lorvivikActivity != null) {
                        val string = abstractHomeSiteFragment.getString(R.string.toast_dooropened)
                        lorvivikActivity.snackbarWarning(string)
                    }
                }
            }
            // 5 ~ 8 : 홈 화면 프래그먼트별 WebSocket 메시지 처리
            5 -> {
                // Kinds 5 to 8 only cast and delegate. Kinds 5 and 7 call a function on the
                // fragment's class with the fragment as an argument, while 6 and 8 call a member
                // on the instance.
                CameraOwnerFragment.onWebSocketMessage(target as CameraOwnerFragment, t as WsMsg)
            }
            6 -> {
                (target as SecurityOwnerFragment).onWsMsg(t as WsMsg)
            }
            7 -> {
                VideoOnlyGuestKidFragment.handleWebSocketMsg(target as VideoOnlyGuestKidFragment, t as WsMsg)
            }
            8 -> {
                (target as VideoOnlyOwnerFragment).handleWsMessage(t as WsMsg)
            }
            // 9 : 미리보기 화면 갱신 이벤트 발송
            9 -> {
                val deviceSettingsSocDetectionFragmentViewModel = target as DeviceSettingsSocDetectionFragmentViewModel
                val wsMsg = t as WsMsg
                deviceSettingsSocDetectionFragmentViewModel.TAG
                "Accepting $wsMsg"
                // Every message emits true on invalidatePreviewScreenEvent, whatever its key or
                // content. The TAG read and the string template above it have no effect.
                deviceSettingsSocDetectionFragmentViewModel.invalidatePreviewScreenEvent.onNext(true)
            }
            // 10 : "mfa.test.success" 메시지를 받으면 테스트 취소
            10 -> {
                val lorvivikAroundSettingsFragmentViewModel = target as LorvivikAroundSettingsFragmentViewModel
                // Any other key is ignored, so only a success message cancels the running test.
                if ((t as WsMsg).key == "mfa.test.success") lorvivikAroundSettingsFragmentViewModel.cancelTest()
            }
            // 11 : WebSocket 메시지를 설치 서비스로 전달
            11 -> {
                val installService = target as InstallService<*, *>
                installService.onWebSocketMessage(t as WsMsg)
            }
            // 12 : 현재 페이지가 마지막 안내 페이지일 때만 버튼 표시
            12 -> {
                val page020_AdviceViewModel = target as Page020_AdviceViewModel
                // Here t is a page index and may be null. A null index makes the emitted value
                // false.
                val integer = t as Int?
                val buttonVisible = page020_AdviceViewModel.contentPagerViewModel.buttonVisible
                val lastIndex = page020_AdviceViewModel.adviceList.size - 1
                // Example: with 4 advice entries, lastIndex is 3, so index 3 emits true and
                // indexes 0 to 2 emit false. With an empty list, lastIndex is -1 and no page index
                // matches.
                buttonVisible.onNext(integer != null && integer.toInt() == lastIndex)
            }
            // 13 : 키패드 코드 저장 관련 WebSocket 메시지 처리
            13 -> {
                val page040CodeKeypadViewModel = target as Page040_CodeKeypadViewModel
                val wsMsg = t as WsMsg
                val site = LorvivikProtect.getCurrentSite()
                // Messages for another site, or arriving while there is no current site, are
                // dropped before the key is looked at.
                if (site != null && site.getSiteId() == wsMsg.siteId) {
                    when (wsMsg.key) {
                        // 정상 저장 응답 : 대기 작업 취소, 로더 중지, 코드 갱신 이벤트 발송
                        "code.save.success", "code.saved" -> {
                            // Cancelling timeoutTimer first means the pending timeout no longer
                            // fires once a save has been confirmed. The loader is then stopped and
                            // observers are told the code changed.
                            page040CodeKeypadViewModel.timeoutTimer.cancel()
                            page040CodeKeypadViewModel.smallHeaderKeypadViewModel.isLoading.onNext(false)
                            page040CodeKeypadViewModel.onCodeUpdatedEvent.onNext(Any())
                        }
                        // 저장 실패 응답 : 이미 등록된 코드(ALREADY_KNOWN)일 경우에만 성공과 동일하게 처리
                        "code.save.failure" -> {
                            // A "code.save.failure" message that is not a
                            // WsMsgKeypadCodeSaveFailure leaves wsMsgKeypadCodeSaveFailure null,
                            // so it is ignored like any other failure code.
                            var wsMsgKeypadCodeSaveFailure = if (wsMsg is WsMsgKeypadCodeSaveFailure) wsMsg else null
                            if (wsMsgKeypadCodeSaveFailure != null && wsMsgKeypadCodeSaveFailure.codeIndex == KeypadCodeSaveFailureErrorCode.ALREADY_KNOWN.codeIndex) {
                                page040CodeKeypadViewModel.timeoutTimer.cancel()
                                page040CodeKeypadViewModel.smallHeaderKeypadViewModel.isLoading.onNext(false)
                                page040CodeKeypadViewModel.onCodeUpdatedEvent.onNext(Any())
                            }
                        }
                        // 전체 삭제 응답 (리셋 커맨드에 대한 응답)
                        "code.delete_all.success" -> {
                            // Without a pendingCode the reset reply is ignored, and timeoutTimer
                            // is not cancelled.
                            val code = page040CodeKeypadViewModel.pendingCode
                            if (code != null) {
                                page040CodeKeypadViewModel.timeoutTimer.cancel()
                                // 시도 횟수 3회 미만이면 코드를 재전송, 3회 도달 시 오류 이벤트 발송
                                if (page040CodeKeypadViewModel.attemptCount >= 3) {
                                    page040CodeKeypadViewModel.smallHeaderKeypadViewModel.isLoading.onNext(false)
                                    page040CodeKeypadViewModel.saveCodeErrorEvent.onNext(true)
                                } else page040CodeKeypadViewModel.sendCode(code)
                            }
                        }
                    }
                }
            }
            // 14 : 설치 화면 종료 확인
            14 -> {
                val page031GsmCheckNetwork = target as Page031_GsmCheckNetwork
                // install 이 null 일 때는 아무 것도 하지 않음.
                page031GsmCheckNetwork.getInstall()?.exitConfirmation()
            }
            // 15 : 생성된 사이트의 사용자/사이트 데이터 조회
            15 -> {
                val createSiteActivity = target as CreateSiteActivity
                val site = t as LorvivikProtectSite
                // Kind 15 takes the site id from the emitted site and never uses the activity. It
                // subscribes without callbacks, so nothing here reacts to the result or to an
                // error.
                LorvivikProtect.getApi().user.userDataAndSiteData(site.getSiteId()).subscribe()
            }
            // 16 : BLE 리셋 타임아웃 예약
            16 -> (target as InstallSocV2Service).timeoutEvent("ble.reset.timeout", 180)
            // 17 : 기본 룸이 아닌 룸을 정렬해 나열하고, 기본 룸을 맨 아래에 붙여 방출
            17 -> {
                val roomSelectionActivityViewModel = target as RoomSelectionActivityViewModel
                val roomList = t as RoomList
                val roomRowModels = ArrayList<RoomRowModel>()
                // The default room is filtered out, and the rest are sorted by name in natural
                // String order, which is case-sensitive. Example: rooms [Kitchen, default, Bath]
                // give Bath then Kitchen.
                val mutableList = roomList.rooms.filter { it.id != roomList.default }.sortedWith(compareBy { it.name })
                for (room in mutableList) roomRowModels.add(
                    RoomRowModel(
                        roomSelectionActivityViewModel,
                        room,
                        room.id == roomList.default,
                        roomSelectionActivityViewModel.currentDevice
                    )
                )
                // The default room is appended after the sorted rooms and always flagged true.
                // last throws NoSuchElementException if the list holds no room whose id equals
                // default. If several match, the last one is used.
                roomRowModels.add(RoomRowModel(roomSelectionActivityViewModel, roomList.rooms.last { it.id == roomList.default }, true, roomSelectionActivityViewModel.currentDevice))
                // All rows are emitted at once as a single new list.
                roomSelectionActivityViewModel.roomList.onNext(roomRowModels)
            }
            // 18 : 룸 셀 목록을 다시 만들고 기본 룸 셀을 맨 아래에 추가
            18 -> {
                val roomSelectionV2ViewModel = target as RoomSelectionV2ViewModel
                val roomList = t as RoomList
                // Clearing first means each new RoomList replaces the cells instead of adding to
                // the ones already there.
                roomSelectionV2ViewModel.roomCells.clear()
                val mutableList = roomList.rooms.filter { it.id != roomList.default }.sortedWith(compareBy { it.name })
                for (room in mutableList) {
                    val stringSimple = LabelStringFormats.StringSimple(room.name)
                    val roomId = roomSelectionV2ViewModel.roomId
                    val isSelected = roomId == room.id
                    // A cell shows as selected only when its id equals the view model's roomId at
                    // build time. The click lambda captures that room's id for onRoomSelected.
                    val titleCellViewModel = TitleCellViewModel(stringSimple, null, false, false, com.lorvivik.protect.sdk.R.drawable.ic_mfa_ok, 0, isSelected, true, false, 0, { roomSelectionV2ViewModel.onRoomSelected(room.id) })
                    roomSelectionV2ViewModel.roomCells.add(titleCellViewModel)
                }
                val defaultRoom = roomList.rooms.last { it.id == roomList.default }
                val defaultRoomName = defaultRoom.getRoomName(roomSelectionV2ViewModel.currentDevice)
                val roomId = roomSelectionV2ViewModel.roomId
                val isDefaultSelected = roomId == defaultRoom.id
                // getRoomName may return an Int, which is treated as a string resource id. Any
                // other value is shown through its toString text.
                val defaultRoomCell = TitleCellViewModel(if (defaultRoomName is Int) LabelStringFormats.StringRes(defaultRoomName) else LabelStringFormats.StringSimple(defaultRoomName.toString()), null, false, false, com.lorvivik.protect.sdk.R.drawable.ic_mfa_ok, 0, isDefaultSelected, true, false, 0, { roomSelectionV2ViewModel.onRoomSelected(defaultRoom.id) })
                // The default cell is kept in defaultRoomCell and also added as the last entry of
                // roomCells, so both refer to the same object.
                roomSelectionV2ViewModel.defaultRoomCell = defaultRoomCell
                roomSelectionV2ViewModel.roomCells.add(defaultRoomCell)
            }
            // 19 : 현재 BLE 미션에 UI 이벤트 전달
            19 -> {
                val bluetoothGatt = target as BluetoothGatt
                // If no BLE mission is current, the safe call drops the event without delivering
                // it.
                BLEManager.currentMission?.onUIEventReceived(bluetoothGatt, t as UIEvent)
            }
            // 20 : 구독 시작 시 진행 표시 보이기
            20 -> {
                val legalDocAcceptanceActivityViewModel = target as LegalDocAcceptanceActivityViewModel
                // Kind 20 ignores the emitted value and only sets progressVisibility to VISIBLE.
                legalDocAcceptanceActivityViewModel.progressVisibility.set(View.VISIBLE)
            }
            // 21 : 연결 상태 확인 요청
            21 -> {
                val activity = target as NoInternetActivity
                // The check runs on a new thread. On success, onClickRetry is called on the main
                // thread, and errors go to LorvivikProtectConsumer.noInternetError.
                CheckConnectionManager.checkWithGaltalor().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread()).subscribe({ activity.onClickRetry() }, LorvivikProtectConsumer.noInternetError).dispose()
            }
            // 22 : 약관 URL 을 웹뷰에 로드
            22 -> {
                val activity = target as TermsActivity
                val loadUrl = t as String
                val lorvivikTermsBinding = activity.termsBinding
                val webView = lorvivikTermsBinding.webview
                // The emitted String is passed straight to the web view in termsBinding as the URL
                // to load.
                webView.loadUrl(loadUrl)
            }
            // 23 : 카드에 상태 적용
            23 -> {
                (target as IconTitleStateCard).setState(t as IconTitleStateCard.State)
            }
            // 24 : Behaviour 에 따라 셀의 활성화 여부, 투명도, 로더 표시 제어
            24 -> {
                val circleImageTitleCell = target as CircleImageTitleCell
                // The nullable cast accepts null, and null falls into the else branch like any
                // behaviour other than SELECTED or DISABLED.
                val behaviour = t as CircleImageTitleCellViewModel.Behaviour?
                when (behaviour) {
                    // SELECTED turns the cell off but keeps full opacity and shows the progress
                    // view. DISABLED turns it off at half opacity. Neither the DISABLED branch nor
                    // the else branch changes the progress view's visibility.
                    CircleImageTitleCellViewModel.Behaviour.SELECTED -> {
                        circleImageTitleCell.setEnabled(false)
                        circleImageTitleCell.setAlpha(1.0f)
                        (circleImageTitleCell.dataBinding as CircleImageTitleCellBinding).progress.setVisibility(View.VISIBLE)
                    }
                    CircleImageTitleCellViewModel.Behaviour.DISABLED -> {
                        circleImageTitleCell.setEnabled(false)
                        circleImageTitleCell.setAlpha(0.5f)
                    }
                    else -> {
                        circleImageTitleCell.setEnabled(true)
                        circleImageTitleCell.setAlpha(1.0f)
                    }
                }
            }
            // 25 : 셀 표시 여부(VISIBLE/GONE) 제어
            25 -> {
                val formTextFieldCell = target as FormTextFieldCell
                val visible = t as Boolean
                // false maps to GONE, which also removes the cell from layout, and true maps to
                // VISIBLE.
                formTextFieldCell.setVisibility(if (!visible) View.GONE else View.VISIBLE)
            }
            // 26 : 왼쪽 아이콘의 활성(activated) 상태 반영
            26 -> {
                val iconTitleCell = target as IconTitleCell
                val activated = t as Boolean
                (iconTitleCell.dataBinding as IconTitleCellBinding).itcIconLeft.setActivated(activated)
            }
            // 27 : 오류 시 해당 날짜를 이미 불러온 이벤트 날짜 목록에서 제거
            27 -> {
                val date = target as Date
                // Kind 27 ignores the emitted value and removes only the date fixed at
                // construction from alreadyLoadedEvents.
                ApiRequestsVideoHelper.alreadyLoadedEvents.remove(date)
            }
            // 28 : 실패 응답이면 오류 본문을 ApiException 으로 파싱해 던짐
            28 -> {
                val response = t as Response<*>
                // A successful response skips the whole block, so nothing is thrown. The code()
                // and body() reads after it have no effect.
                if (!response.isSuccessful) {
                    // A null error body, or a parse that ends with null, falls to the block after
                    // ?:, which logs and builds ApiExceptionServer.newUnknownError(). The trailing
                    // () calls that lambda right away.
                    val apiException = response.errorBody()?.let { errorBody ->
                        var fromJson: ApiException? = null
                        try {
                            // The body is read into a String once and that String is reused by
                            // every adapter below.
                            val string = errorBody.string()
                            fromJson = ApiRetrofitResponse.serverJsonAdapter.fromJson(string)
                            // The first parse only serves to read the message field, which picks
                            // the adapter for the second parse. If the second parse throws, the
                            // catch runs before the assignment, so fromJson keeps the first
                            // result, without messageToShare.
                            fromJson = when (fromJson?.message) {
                                "error.invalid_argument.with_details" -> ApiRetrofitResponse.fieldErrorAdapter.fromJson(string)
                                "error.invalid_arguments" -> ApiRetrofitResponse.invalidArgumentsAdapter.fromJson(string)
                                else -> ApiRetrofitResponse.serverErrorAdapter.fromJson(string)
                            }
                            // messageToShare joins the raw response's toString text with the error
                            // body text.
                            fromJson?.apply { messageToShare = response.raw().toString() + string }
                        } catch (exception: Exception) {
                            // Parse errors are logged and not rethrown, so the ApiException thrown
                            // below comes either from a partial parse or from the unknown-error
                            // fallback.
                            GaltalorLog.logErrorWithException("RetrofitResponse", "Unable to parse JSON error body.", exception)
                        }
                        fromJson
                    } ?: { GaltalorLog.logError("RetrofitResponse", "unable to parse ApiExceptionServer JSON."); ApiExceptionServer.newUnknownError() }()
                    // RxJava catches an exception thrown from a Consumer and sends it down the
                    // stream's error path, which is how a failed response reaches subscribers as
                    // an error.
                    throw apiException
                }
                response.code()
                response.body().toString()
            }
            // 29 : 카메라 화면 갱신
            else -> {
                (target as CameraManagerFragmentBase).onStateChanged()
            }
        }
    }
}
