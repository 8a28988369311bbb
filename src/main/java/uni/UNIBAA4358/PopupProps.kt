package uni.UNIBAA4358

/**
 * Popup 弹层的属性
 */
interface PopupProps {
  /**
   * 过渡动画名称
   */
  var transitionName: String
  /**
   * popup 宽
   */
  var w: String
  /**
   * popup 高
   */
  var h: String
  /**
   * 背景颜色
   */
  var bgColor: String?
  /**
   * 是否显示遮罩
   */
  var overlay: Boolean
  /**
   * 关闭图标，可填写uni自带图标名也可以填写图片
   */
  var closeIcon: String
  /**
   * 关闭图标 特殊颜色
   */
  var iconColor: String
  /**
   * 是否显示 popup
   */
  var visible: Boolean?
  /**
   * 是否点击遮罩关闭 popup
   */
  var closeOnClickOverlay: Boolean
  /**
   * 是否开启安全区适配 - 顶部
   */
  var safeAreaInsetTop: Boolean
  /**
   * 是否开启安全区适配 - 底部
   */
  var safeAreaInsetBottom: Boolean
  /**
   * 是否显示右上角关闭按钮
   */
  var closeable: Boolean
  /**
   * 是否自动销毁内部子组件
   */
  var destroyOnClose: Boolean
  /**
   * 动画时间
   */
  var duration: Number
  /**
   * popup的层级
   */
  var zIndex: Number
  /**
   * 弹出来的位置
   */
  var position: String
  /**
   * 蒙板的样式
   */
  var overlayStyle: String
  /**
   * 安全区的样式
   */
  var lStyle: String
  /**
   * 防止滚动穿透
   */
  var preventScrollThrough: Boolean
}
