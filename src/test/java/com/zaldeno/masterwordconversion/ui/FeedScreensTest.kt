/*
 * Exercises the feed fragments against TestServer. Each test hosts a fragment through show, waits
 * for rows, then drags or taps and checks the titles and the WebActivity intent that follows.
 * titles reads only attached row views, so the class runs on a 2000dp tall screen where every
 * loaded row is laid out, which lets tests compare full title lists. drag simulates the pull
 * gestures on a refresh layout. One test seeds the local database first, so cached content can be
 * told apart from server content.
 */
package com.zaldeno.masterwordconversion.ui

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.zaldeno.masterwordconversion.R
import com.zaldeno.masterwordconversion.TestServer
import com.zaldeno.masterwordconversion.WebActivity
import com.zaldeno.masterwordconversion.data.db.LinDatabase
import com.zaldeno.masterwordconversion.network.entity.ArticlesBean
import com.zaldeno.masterwordconversion.network.entity.BannerBean
import com.zaldeno.masterwordconversion.network.entity.HomeListBean
import com.zaldeno.masterwordconversion.network.entity.NewsBean
import com.zaldeno.masterwordconversion.show
import com.zaldeno.masterwordconversion.started
import com.zaldeno.masterwordconversion.ui.home.HomeFragment
import com.zaldeno.masterwordconversion.ui.homes.HomesFragment
import com.zaldeno.masterwordconversion.ui.homes.HomesListAdapter
import com.zaldeno.masterwordconversion.ui.homes.NewsListAdapter
import com.zaldeno.masterwordconversion.ui.project.ProjectFragment
import com.zaldeno.masterwordconversion.until
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The feed screens (home, news, projects, popular websites) with the server stand-in running. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class FeedScreensTest {
    @Before
    fun server() {
        TestServer.start()
    }

    /**
     * Reads the title view of each attached child in order; every row layout must contain
     * tv_project_list_atticle_title.
     */
    private fun titles(list: RecyclerView) =
        (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_project_list_atticle_title).text.toString() }

    /** A pull on the refresh layout: down refreshes, up loads more. */
    private fun drag(layout: View, dy: Float) {
        // One timestamp serves as both down time and event time for all three events.
        val t = SystemClock.uptimeMillis()
        // Down at y 500, then a move and an up at 500 plus dy: 400 pulls down to 900, and -400
        // pushes up to 100.
        listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to dy, MotionEvent.ACTION_UP to dy).forEach { (action, y) ->
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 100f, 500f + y, 0))
        }
    }

    @Test
    fun homeAnswersFromCacheUntilRefreshed() {
        // Seeded synchronously before the fragment exists, so its first load can only show this
        // cache.
        runBlocking {
            LinDatabase.getInstanse().homeLocaData().apply {
                saveBannerData(listOf(BannerBean(0, null, "缓存", null)))
                saveHomeList(0, HomeListBean(listOf(ArticlesBean("缓存", "缓存的文章", "2024-01-01", "我", null, "")), 0, 1, true))
            }
        }
        val view = show(HomesFragment()).requireView()
        val list = view.findViewById<RecyclerView>(R.id.rv_homes)
        val banner = view.findViewById<ViewGroup>(R.id.banner).getChildAt(0) as ViewPager
        val webs = view.findViewById<ViewGroup>(R.id.ll_web)
        // One cached article, one cached banner page, and three website entries.
        until { titles(list) == listOf("缓存的文章") && banner.adapter!!.count == 1 && webs.childCount == 3 }
        assertEquals("Android 开发者", ((webs.getChildAt(0) as ViewGroup).getChildAt(0) as TextView).text.toString())

        // A 400 pixel pull down triggers a refresh, which replaces the cached article and banner
        // with three of each from the server.
        drag(view.findViewById(R.id.refresh), 400f)
        until { titles(list) == listOf("文字识别是怎样工作的", "二维码的纠错能力", "用手机整理课堂笔记") && banner.adapter!!.count == 3 }
        // Waits for the first banner picture to load.
        until { (banner.getChildAt(0) as ImageView).drawable != null }
        list.getChildAt(0).performClick()
        assertEquals("https://tesseract-ocr.github.io/", started(WebActivity::class.java).getStringExtra("url"))
    }

    @Test
    fun recycledRowWithoutPictureShowsNone() {
        // One host activity is reused; setContentView swaps in a fresh list for each adapter.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val picture = System.getProperty("api.base.url") + "files/banner-1.png"
        val articles = HomesListAdapter()
        val news = NewsListAdapter()
        // Each pair holds an adapter and a function that replaces its data with one row. That
        // row's title is the picture address as text, so null becomes the string null.
        for ((adapter, show) in listOf<Pair<RecyclerView.Adapter<*>, (String?) -> Unit>>(
                articles to { pic -> articles.setNewData(listOf(ArticlesBean("科技", "$pic", "", "", pic, ""))) },
                news to { pic -> news.setNewData(listOf(NewsBean("", "$pic", "", pic?.removePrefix("http://"), ""))) })) {
            val list = RecyclerView(host).apply { layoutManager = LinearLayoutManager(host); this.adapter = adapter }
            host.setContentView(list)
            val image = { list.getChildAt(0)?.findViewById<ImageView>(R.id.iv_project_list_atticle_ic)?.drawable }
            show(picture)
            until { image() != null }
            // Rebinds the same position with no picture; the title turning into null shows the
            // rebind happened.
            show(null)
            until { titles(list) == listOf("null") }
            // The reused row must drop the previous picture rather than keep showing it.
            assertNull(image())
        }
    }

    @Test
    fun newsTabsLoadMoreAndOpen() {
        val b = show(HomeFragment()).binding!!
        // Two news tabs, and three rows on the first.
        until { b.tbProject.tabCount == 2 && titles(b.rvProject).size == 3 }
        assertEquals("手机识字速度又提升了", titles(b.rvProject)[0])
        // Pushing up on the list's parent loads the next page, which adds exactly one row.
        drag(b.rvProject.parent as View, -400f)
        until { titles(b.rvProject).size == 4 }
        assertEquals("拍照翻译走进课堂", titles(b.rvProject)[3])

        // Selecting the second tab replaces the list with that tab's two articles.
        b.tbProject.getTabAt(1)!!.select()
        until { titles(b.rvProject) == listOf("作业批改用上文字识别", "图书馆开放古籍扫描") }
        b.rvProject.getChildAt(1).performClick()
        assertEquals("图书馆开放古籍扫描", started(WebActivity::class.java).getStringExtra("title"))
    }

    @Test
    fun projectTabsLoadTheirArticles() {
        val b = show(ProjectFragment()).binding!!
        // Project tabs behave like the news tabs without a load-more step; the second tab's first
        // row opens WebActivity with its title.
        until { b.tbProject.tabCount == 2 && titles(b.rvProject).size == 3 }
        assertEquals(listOf("文字识别是怎样工作的", "二维码的纠错能力", "拍出清晰文档照片的五个办法"), titles(b.rvProject))
        b.tbProject.getTabAt(1)!!.select()
        until { titles(b.rvProject) == listOf("用手机整理课堂笔记", "把纸质表格变成 Excel") }
        b.rvProject.getChildAt(0).performClick()
        assertEquals("用手机整理课堂笔记", started(WebActivity::class.java).getStringExtra("title"))
    }
}
