package app.render2;

public interface BackgroundView {
    void setBackgroundColor(Integer color);

    void setBorder(background.BackgroundSpec.Border.BorderEdge borderEdge, Integer width, Integer color);

    void setBackgroundImage(String url);
}
