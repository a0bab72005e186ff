package agility.tasks;

import net.runelite.api.Player;
import net.runelite.api.Skill;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.game.Skills;

public enum AgilityCourse
{
	GNOME_STRONGHOLD(1,
			new ObstacleTarget(new PointArea(2460, 3432, 2495, 3445, 0), "Log balance", "Walk-across"),
			new ObstacleTarget(new PointArea(2469, 3426, 2479, 3429, 0), "Obstacle net", "Climb-over", new WorldPoint(2473, 3425, 0)),
			new ObstacleTarget(new PointArea(2471, 3422, 2476, 3424, 1), "Tree branch", "Climb", new WorldPoint(2473, 3422, 1)),
			new ObstacleTarget(new PointArea(2472, 3418, 2477, 3421, 2), "Balancing rope", "Walk-on"),
			new ObstacleTarget(new PointArea(2483, 3418, 2488, 3421, 2), "Tree branch", "Climb-down", new WorldPoint(2486, 3419, 2)),
			new ObstacleTarget(new PointArea(2481, 3418, 2490, 3425, 0), "Obstacle net", "Climb-over", new WorldPoint(2485, 3426, 0)),
			new ObstacleTarget(new PointArea(2481, 3427, 2490, 3431, 0), "Obstacle pipe", "Squeeze-through", new WorldPoint(2484, 3431, 0))),
	DRAYNOR_VILLAGE(10,
			new ObstacleTarget(new PointArea(3070, 3240, 3115, 3290, 0), "Rough wall", "Climb"),
			new ObstacleTarget(new PointArea(3097, 3277, 3102, 3281, 3), "Tightrope", "Cross", new WorldPoint(3098, 3277, 3)),
			new ObstacleTarget(new PointArea(3088, 3273, 3092, 3277, 3), "Tightrope", "Cross", new WorldPoint(3092, 3276, 3)),
			new ObstacleTarget(new PointArea(3089, 3265, 3094, 3268, 3), "Narrow wall", "Balance"),
			new ObstacleTarget(new PointArea(3087, 3257, 3089, 3262, 3), "Wall", "Jump-up"),
			new ObstacleTarget(new PointArea(3087, 3255, 3094, 3255, 3), "Gap", "Jump"),
			new ObstacleTarget(new PointArea(3096, 3256, 3101, 3261, 3), "Crate", "Climb-down")),
	AL_KHARID(20,
			new ObstacleTarget(new PointArea(3263, 3155, 3320, 3205, 0), "Rough wall", "Climb"),
			new ObstacleTarget(new PointArea(3270, 3180, 3278, 3193, 3), "Tightrope", "Cross"),
			new ObstacleTarget(new PointArea(3264, 3160, 3273, 3174, 3), "Cable", "Swing-across"),
			new ObstacleTarget(new PointArea(3283, 3160, 3302, 3176, 3), "Zip line", "Teeth-grip"),
			new ObstacleTarget(new PointArea(3312, 3159, 3319, 3165, 1), "Tropical tree", "Swing-across"),
			new ObstacleTarget(new PointArea(3311, 3172, 3319, 3179, 2), "Roof top beams", "Climb"),
			new ObstacleTarget(new PointArea(3311, 3179, 3319, 3187, 3), "Tightrope", "Cross"),
			new ObstacleTarget(new PointArea(3297, 3185, 3306, 3194, 3), "Gap", "Jump")),
	VARROCK(30,
			new ObstacleTarget(new PointArea(3180, 3385, 3250, 3432, 0), "Rough wall", "Climb"),
			new ObstacleTarget(new PointArea(3214, 3410, 3220, 3419, 3), "Clothes line", "Cross"),
			new ObstacleTarget(new PointArea(3201, 3413, 3208, 3417, 3), "Gap", "Leap", new WorldPoint(3200, 3416, 3)),
			new ObstacleTarget(new PointArea(3193, 3415, 3198, 3417, 1), "Wall", "Balance"),
			new ObstacleTarget(new PointArea(3192, 3402, 3198, 3406, 3), "Gap", "Leap", new WorldPoint(3193, 3401, 3)),
			new ObstacleTarget(new PointArea(3182, 3382, 3208, 3401, 3), "Gap", "Leap", new WorldPoint(3209, 3397, 3)),
			new ObstacleTarget(new PointArea(3217, 3392, 3232, 3403, 3), "Gap", "Leap", new WorldPoint(3233, 3402, 3)),
			new ObstacleTarget(new PointArea(3236, 3403, 3240, 3408, 3), "Ledge", "Hurdle"),
			new ObstacleTarget(new PointArea(3236, 3410, 3240, 3415, 3), "Edge", "Jump-off")),
	CANIFIS(40,
			new ObstacleTarget(new PointArea(3465, 3465, 3522, 3520, 0), "Tall tree", "Climb"),
			new ObstacleTarget(new PointArea(3502, 3491, 3511, 3498, 2), "Gap", "Jump", new WorldPoint(3505, 3498, 2)),
			new ObstacleTarget(new PointArea(3496, 3503, 3504, 3507, 2), "Gap", "Jump", new WorldPoint(3496, 3504, 2)),
			new ObstacleTarget(new PointArea(3485, 3498, 3493, 3505, 2), "Gap", "Jump", new WorldPoint(3485, 3499, 2)),
			new ObstacleTarget(new PointArea(3474, 3491, 3480, 3500, 3), "Gap", "Jump", new WorldPoint(3478, 3491, 3)),
			new ObstacleTarget(new PointArea(3476, 3480, 3484, 3487, 2), "Pole-vault", "Vault"),
			new ObstacleTarget(new PointArea(3486, 3468, 3504, 3479, 3), "Gap", "Jump", new WorldPoint(3503, 3476, 3)),
			new ObstacleTarget(new PointArea(3508, 3474, 3516, 3483, 2), "Gap", "Jump", new WorldPoint(3510, 3483, 2))),
	FALADOR(50,
			new ObstacleTarget(new PointArea(3003, 3328, 3060, 3368, 0), "Rough wall", "Climb"),
			new ObstacleTarget(new PointArea(3036, 3342, 3040, 3344, 3), "Tightrope", "Cross", new WorldPoint(3040, 3343, 3)),
			new ObstacleTarget(new PointArea(3044, 3341, 3051, 3349, 3), "Hand holds", "Cross"),
			new ObstacleTarget(new PointArea(3047, 3355, 3051, 3358, 3), "Gap", "Jump", new WorldPoint(3048, 3359, 3)),
			new ObstacleTarget(new PointArea(3045, 3360, 3049, 3367, 3), "Gap", "Jump", new WorldPoint(3044, 3361, 3)),
			new ObstacleTarget(new PointArea(3034, 3361, 3041, 3364, 3), "Tightrope", "Cross", new WorldPoint(3034, 3361, 3)),
			new ObstacleTarget(new PointArea(3026, 3352, 3030, 3355, 3), "Tightrope", "Cross", new WorldPoint(3026, 3353, 3)),
			new ObstacleTarget(new PointArea(3009, 3353, 3021, 3358, 3), "Gap", "Jump"),
			new ObstacleTarget(new PointArea(3016, 3343, 3022, 3349, 3), "Ledge", "Jump", new WorldPoint(3015, 3345, 3)),
			new ObstacleTarget(new PointArea(3011, 3344, 3014, 3347, 3), "Ledge", "Jump", new WorldPoint(3011, 3343, 3)),
			new ObstacleTarget(new PointArea(3009, 3335, 3013, 3342, 3), "Ledge", "Jump", new WorldPoint(3012, 3334, 3)),
			new ObstacleTarget(new PointArea(3012, 3331, 3017, 3334, 3), "Ledge", "Jump", new WorldPoint(3018, 3332, 3)),
			new ObstacleTarget(new PointArea(3019, 3332, 3024, 3335, 3), "Edge", "Jump")),
	SEERS_VILLAGE(60,
			new ObstacleTarget(new PointArea(2682, 3450, 2740, 3512, 0), "Wall", "Climb-up"),
			new ObstacleTarget(new PointArea(2721, 3490, 2730, 3497, 3), "Gap", "Jump"),
			new ObstacleTarget(new PointArea(2704, 3487, 2714, 3497, 2), "Tightrope", "Cross"),
			new ObstacleTarget(new PointArea(2709, 3475, 2716, 3482, 2), "Gap", "Jump", new WorldPoint(2710, 3476, 2)),
			new ObstacleTarget(new PointArea(2699, 3470, 2716, 3476, 3), "Gap", "Jump", new WorldPoint(2700, 3469, 3)),
			new ObstacleTarget(new PointArea(2690, 3457, 2702, 3468, 2), "Edge", "Jump")),
	POLLNIVNEACH(70,
			new ObstacleTarget(new PointArea(3338, 2940, 3382, 3010, 0), "Basket", "Climb-on"),
			new ObstacleTarget(new PointArea(3346, 2961, 3351, 2968, 1), "Market stall", "Jump-on"),
			new ObstacleTarget(new PointArea(3352, 2972, 3357, 2977, 1), "Banner", "Grab"),
			new ObstacleTarget(new PointArea(3360, 2977, 3362, 2979, 1), "Gap", "Leap"),
			new ObstacleTarget(new PointArea(3366, 2974, 3369, 2976, 1), "Tree", "Jump-to"),
			new ObstacleTarget(new PointArea(3365, 2982, 3369, 2986, 1), "Rough wall", "Climb"),
			new ObstacleTarget(new PointArea(3355, 2980, 3365, 2985, 2), "Monkeybars", "Cross"),
			new ObstacleTarget(new PointArea(3357, 2990, 3370, 2995, 2), "Tree", "Jump-on"),
			new ObstacleTarget(new PointArea(3356, 2999, 3362, 3004, 2), "Drying line", "Jump-to")),
	PRIFDDINAS(75,
			new ObstacleTarget(new PointArea(3235, 6096, 3280, 6113, 0), "Ladder", "Climb"),
			new ObstacleTarget(new PointArea(3254, 6102, 3258, 6112, 2), "Tightrope", "Cross"),
			new ObstacleTarget(new PointArea(3271, 6104, 3275, 6106, 2), "Chimney", "Jump"),
			new ObstacleTarget(new PointArea(3268, 6111, 3270, 6115, 2), "Roof edge", "Jump"),
			new ObstacleTarget(new PointArea(3266, 6115, 3272, 6117, 0), "Dark hole", "Enter"),
			new ObstacleTarget(new PointArea(2266, 3386, 2274, 3394, 0), "Ladder", "Climb"),
			new ObstacleTarget(new PointArea(2265, 3389, 2270, 3394, 2), "Rope bridge", "Cross"),
			new ObstacleTarget(new PointArea(2254, 3386, 2259, 3391, 2), "Tightrope", "Cross"),
			// A fall from the tightrope before: this ladder leads back to the next rope bridge
			new ObstacleTarget(new PointArea(3267, 6140, 3276, 6147, 0), "Ladder", "Climb", new WorldPoint(3267, 6145, 0)),
			new ObstacleTarget(new PointArea(2242, 3394, 2248, 3398, 2), "Rope bridge", "Cross"),
			new ObstacleTarget(new PointArea(2243, 3404, 2249, 3409, 2), "Tightrope", "Cross", new WorldPoint(2243, 3409, 2)),
			new ObstacleTarget(new PointArea(2248, 3414, 2254, 3419, 2), "Tightrope", "Cross", new WorldPoint(2253, 3418, 2)),
			new ObstacleTarget(new PointArea(2253, 3422, 2273, 3440, 0), "Dark hole", "Enter")),
	RELLEKKA(80,
			new ObstacleTarget(new PointArea(2610, 3640, 2680, 3690, 0), "Rough wall", "Climb"),
			new ObstacleTarget(new PointArea(2622, 3672, 2626, 3677, 3), "Gap", "Leap"),
			new ObstacleTarget(new PointArea(2615, 3658, 2623, 3669, 3), "Tightrope", "Cross"),
			new ObstacleTarget(new PointArea(2626, 3651, 2630, 3655, 3), "Gap", "Leap"),
			new ObstacleTarget(new PointArea(2639, 3649, 2644, 3653, 3), "Gap", "Hurdle", new WorldPoint(2643, 3654, 3)),
			new ObstacleTarget(new PointArea(2642, 3656, 2650, 3662, 3), "Tightrope", "Cross"),
			new ObstacleTarget(new PointArea(2655, 3665, 2666, 3685, 3), "Pile of fish", "Jump-in")),
	ARDOUGNE(90,
			new ObstacleTarget(new PointArea(2645, 3280, 2680, 3328, 0), "Wooden Beams", "Climb-up"),
			new ObstacleTarget(new PointArea(2670, 3297, 2673, 3309, 3), "Gap", "Jump", new WorldPoint(2670, 3310, 3)),
			new ObstacleTarget(new PointArea(2662, 3316, 2667, 3320, 3), "Plank", "Walk-on"),
			new ObstacleTarget(new PointArea(2654, 3316, 2658, 3320, 3), "Gap", "Jump", new WorldPoint(2653, 3317, 3)),
			new ObstacleTarget(new PointArea(2652, 3310, 2654, 3315, 3), "Gap", "Jump", new WorldPoint(2653, 3308, 3)),
			new ObstacleTarget(new PointArea(2650, 3299, 2653, 3309, 3), "Steep roof", "Balance-across"),
			new ObstacleTarget(new PointArea(2655, 3297, 2659, 3301, 3), "Gap", "Jump", new WorldPoint(2656, 3296, 3)));

	private final int level;
	private final ObstacleTarget[] obstacles;

	AgilityCourse(int level, ObstacleTarget... obstacles)
	{
		this.level = level;
		this.obstacles = obstacles;
	}

	public ObstacleTarget getTarget()
	{
		Player player = Players.getLocal();
		if (player == null)
		{
			return null;
		}

		for (ObstacleTarget obstacle : obstacles)
		{
			if (obstacle.getArea().contains(player))
			{
				return obstacle;
			}
		}

		return null;
	}

	public static AgilityCourse getProgressiveCourse()
	{
		int agility = Skills.getLevel(Skill.AGILITY);
		AgilityCourse best = null;

		for (AgilityCourse course : values())
		{
			if (course.level <= agility && (best == null || course.level > best.level))
			{
				best = course;
			}
		}

		return best;
	}
}
