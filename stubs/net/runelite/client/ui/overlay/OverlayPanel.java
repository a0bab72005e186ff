// Stand-in for the host client and the game (served by no registry): plain state, only what the plug-in calls.
package net.runelite.client.ui.overlay;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.util.List;
import java.util.stream.Collectors;

import lombok.Getter;
import lombok.Setter;

import net.runelite.client.ui.overlay.components.LayoutableRenderableEntity;
import net.runelite.client.ui.overlay.components.PanelComponent;

public class OverlayPanel
{
	private static final int LINE_HEIGHT = 16;

	protected final PanelComponent panelComponent = new PanelComponent();

	@Getter
	@Setter
	private OverlayPosition position;

	/** The lines drawn by the last render. */
	@Getter
	private List<String> lines = List.of();

	/** Draws the panel's children one line each, then clears them for the next frame. */
	public Dimension render(Graphics2D graphics)
	{
		lines = panelComponent.getChildren().stream().map(LayoutableRenderableEntity::getLine).collect(Collectors.toList());
		for (int i = 0; i < lines.size(); i++)
		{
			// Plain text 16 pixels apart, unlike RuneLite's panel, which also applies colours and
			// layout.
			graphics.drawString(lines.get(i), 4, LINE_HEIGHT * (i + 1));
		}
		panelComponent.getChildren().clear();
		return new Dimension(panelComponent.getPreferredSize().width, LINE_HEIGHT * lines.size() + 4);
	}
}
