/*
 * Plain holder for one sync log row; every field starts empty.
 */
package uni.UNIBAA4358

/**
 * 同步日志：chypos_sync_log 表的一行（id、type、create_time）
 */
open class ChyposSyncLog {
    open var id: String = ""
    open var type: String = ""
    open var createTime: String = ""
}
